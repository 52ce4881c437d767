// Stand-in for com.github.barteksc.pdfviewer.PDFView, whose renderer is Android native code
// only: the document is read but not drawn.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows "PDF, N pages" once the document is read (N counted from its "/Type /Page" objects), or
 * "PDF, N bytes" when no page object is readable (e.g. kept in compressed object streams).
 */
public class PDFView extends TextView {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {
        private final InputStream stream;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        /** Reads the stream on a background thread and closes it. */
        public void load() {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                String text;
                try (InputStream in = stream) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        bytes.write(buffer, 0, n);
                    }
                    Matcher pages = PAGE.matcher(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1));
                    int count = 0;
                    while (pages.find()) {
                        count++;
                    }
                    text = count > 0 ? "PDF, " + count + " pages" : "PDF, " + bytes.size() + " bytes";
                } catch (IOException e) {
                    text = "PDF could not be read: " + e.getMessage();
                }
                String shown = text;
                main.post(() -> setText(shown));
            }, "PDFView-load").start();
        }
    }
}
