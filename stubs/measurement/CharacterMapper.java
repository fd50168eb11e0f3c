// Stand-in for a measurement SDK's consent status code mapper.
package measurement;

public class CharacterMapper {
    public static InitState forCode(char c) {
        switch (c) {
            case '+': return InitState.POLICY;
            case '0': return InitState.DENIED;
            case '1': return InitState.GRANTED;
            default: return InitState.UNINITIALIZED;
        }
    }
}
