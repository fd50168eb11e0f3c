// Stand-in for a measurement SDK's consent status.
package measurement;

public enum InitState { UNINITIALIZED, POLICY, DENIED, GRANTED }
