/*
 * Stand-in for the TBS/X5 document reader, which no registry here serves: a plain renderer that
 * shows the opened file's name and size in place of its pages.
 */
package docreader;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import java.io.File;

public class DocReaderView extends TextView {

    public DocReaderView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /** Shows the file's name and size, or that it cannot be opened when it is no file. */
    public void openFile(File file) {
        setText(file.isFile() ? file.getName() + "\n" + file.length() + " bytes"
                : "Cannot open " + file.getName());
    }

    /** Releases the file: the view is cleared. */
    public void onStop() {
        setText("");
    }
}
