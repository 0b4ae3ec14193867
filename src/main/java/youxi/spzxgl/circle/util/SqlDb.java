/*
 * Loads the bundled SQL script into LitePal's database once. openDatabase reads the whole asset as
 * UTF-8 and splits it into statements at semicolons that end a line. It runs every statement, and
 * sets the version to 1, in a single transaction. A failure partway therefore rolls everything
 * back, and the next start tries again.
 */
package youxi.spzxgl.circle.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.litepal.LitePal;

/**
 * Puts the bundled data (assets/gamedata.sql) into LitePal's database on the first start; the
 * database's version marks it done, so later starts keep what is there.
 */
public class SqlDb {

    private static final String SCRIPT = "gamedata.sql";

    public void openDatabase(Context context) {
        SQLiteDatabase db = LitePal.getDatabase();
        // A version above 0 means the script has already run; a fresh database reports 0.
        if (db.getVersion() > 0) {
            return;
        }
        String script;
        try (InputStream in = context.getAssets().open(SCRIPT)) {
            script = new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // An unreadable asset stops the start with an unchecked exception instead of leaving
            // an empty database.
            throw new IllegalStateException("bundled data can't be read", e);
        }
        db.beginTransaction();
        try {
            // A statement ends at a semicolon, optional whitespace and a newline; blank pieces,
            // such as the text after the final terminator, are skipped.
            for (String statement : script.split(";\\s*\n")) {
                if (!statement.trim().isEmpty()) {
                    db.execSQL(statement);
                }
            }
            // Set inside the transaction, so the version becomes 1 only if every statement ran.
            db.setVersion(1);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Loops until read returns -1 at end of stream, copying only the n bytes read each time.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
