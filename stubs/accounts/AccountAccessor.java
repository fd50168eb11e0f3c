// Stand-in for Google Play services' account accessor handle.
package accounts;

public interface AccountAccessor {
}
