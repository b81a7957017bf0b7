// Stand-in for Crashlytics' FileStore (its files folder).
package filestore;

import java.io.File;

public final class FileStore {
    public final File filesDir;

    public FileStore(File filesDir) {
        this.filesDir = filesDir;
    }
}
