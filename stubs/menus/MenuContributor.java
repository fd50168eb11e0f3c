// Stand-in for AndroidX Core's MenuProvider.
package menus;

public interface MenuContributor {
}
