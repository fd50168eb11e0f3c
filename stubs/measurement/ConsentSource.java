// Stand-in for the measurement SDK's consent source.
package measurement;

public enum ConsentSource {
    UNSET('0'), MANIFEST('3'), INITIALIZATION('4'), API('5'), TCF('7');
    public final char code;
    ConsentSource(char code) { this.code = code; }
}
