// Replacement for the asset-copy library that the skin screens call, which no registry here
// serves: it copies an asset (a file, or a folder of them) out of the app's assets into a folder
// and, with scanning on, hands each copied file to the media scanner.
package flipagram.assetcopylib;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetCopier {

    private final Context context;
    private boolean fileScanning;

    public AssetCopier(Context context) {
        this.context = context;
    }

    public AssetCopier withFileScanning() {
        fileScanning = true;
        return this;
    }

    /**
     * Copies the asset at assetPath into destDir under its own name, overwriting a file there; a
     * folder is copied with all it holds. A missing asset throws IOException.
     */
    public void copy(String assetPath, File destDir) throws IOException {
        File target = new File(destDir, new File(assetPath).getName());
        String[] children = context.getAssets().list(assetPath);
        if (children != null && children.length > 0) {
            target.mkdirs();
            for (String child : children) {
                copy(assetPath + "/" + child, target);
            }
            return;
        }
        try (InputStream in = context.getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        }
        if (fileScanning) {
            MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, null, null);
        }
    }
}
