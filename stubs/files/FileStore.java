// Stand-in for a crash reporter's file store.
package files;

public class FileStore {
    public java.io.File filesDir;
    public FileStore(java.io.File filesDir) { this.filesDir = filesDir; }
}
