/*
 * Holds state, timeUs and pendingValue, used in different ways by its constructors and methods.
 * One constructor sorts a camera startup exception into state 2, 1 or 0 with the elapsed time;
 * readCrlfLine reads one CRLF-terminated line from a stream; parseLine feeds such lines through a
 * small state machine that collects them into the list in pendingValue and returns them when a
 * message without a body ends.
 */
package unnamed;

import android.os.SystemClock;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraValidator$CameraIdListIncorrectException;

import com.google.android.exoplayer2.ParserException;
import com.google.common.collect.ImmutableList;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;

public final class PlaylistLineParser {

    public int state = 0;

    public long timeUs;
    public Object pendingValue;

    public PlaylistLineParser() {
    }

    public PlaylistLineParser(int state, URL url, long timeUs) {
        this.state = state;
        this.pendingValue = url;
        this.timeUs = timeUs;
    }

    public PlaylistLineParser(long startTime, Exception exception) {
        Throwable error = exception;
        // elapsedRealtime is in milliseconds, so timeUs holds milliseconds here.
        this.timeUs = SystemClock.elapsedRealtime() - startTime;
        if (exception instanceof CameraValidator$CameraIdListIncorrectException) {
            this.state = 2;
            this.pendingValue = exception;
            return;
        }
        if (exception instanceof InitializationException) {
            // The cause, when present, is what gets classified and stored:
            // CameraUnavailableException gives 2, IllegalArgumentException 1, anything else 0.
            Throwable cause = exception.getCause();
            if (cause != null) {
                error = cause;
            }
            this.pendingValue = error;
            if (error instanceof CameraUnavailableException) {
                this.state = 2;
                return;
            }
            if (error instanceof IllegalArgumentException) {
                this.state = 1;
                return;
            }
            this.state = 0;
            return;
        }
        this.state = 0;
        this.pendingValue = exception;
    }


    /**
     * The caller has already read firstByte and the result keeps the closing CR LF; firstByte 'A'
     * with stream "B\r\n" gives A, B, 13, 10.
     */
    public static byte[] readCrlfLine(byte firstByte, DataInputStream dataInputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] lastTwo = new byte[2];
        lastTwo[0] = firstByte;
        lastTwo[1] = dataInputStream.readByte();
        byteArrayOutputStream.write(lastTwo);
        while (lastTwo[0] != 13 || lastTwo[1] != 10) {
            lastTwo[0] = lastTwo[1];
            byte b = dataInputStream.readByte();
            lastTwo[1] = b;
            byteArrayOutputStream.write(b);
        }
        return byteArrayOutputStream.toByteArray();
    }

    public final ImmutableList parseLine(byte[] bytes) throws ParserException {
        ArrayList pendingLines = (ArrayList) this.pendingValue;
        // The trailing CR LF is dropped before decoding, and every line, including the blank one,
        // joins the pending list.
        ParseAssertions.checkState(bytes.length >= 2 && bytes[bytes.length - 2] == 13 && bytes[bytes.length - 1] == 10);
        String line = new String(bytes, 0, bytes.length - 2, MessageChannel.CHARSET);
        pendingLines.add(line);
        int currentState = this.state;
        if (currentState == 1) {
            // In state 1 lines are collected until a request or status line appears, which moves
            // to header state 2.
            if (MessagePatterns.REQUEST_LINE.matcher(line).matches() || MessagePatterns.STATUS_LINE.matcher(line).matches()) {
                this.state = 2;
            }
        } else if (currentState != 2) {
            BannerRatingBinder.failUnreachable();
        } else {
            long parseLong;
            try {
                Matcher matcher = MessagePatterns.CONTENT_LENGTH.matcher(line);
                if (matcher.find()) {
                    String group = matcher.group(1);
                    group.getClass();
                    parseLong = Long.parseLong(group);
                } else {
                    parseLong = -1;
                }
            } catch (NumberFormatException e) {
                throw ParserException.b(line, e);
            }
            // "Content-Length: 12" stores 12 in timeUs; a line without it leaves the earlier
            // value.
            if (parseLong != -1) {
                this.timeUs = parseLong;
            }
            if (line.isEmpty()) {
                long length = this.timeUs;
                // A blank line ends the headers: with no positive length the lines are returned
                // and the parser resets to state 1, otherwise it moves to state 3 and returns
                // null.
                if (length <= 0) {
                    ImmutableList message = ImmutableList.t(pendingLines);
                    pendingLines.clear();
                    this.state = 1;
                    this.timeUs = 0L;
                    return message;
                }
                this.state = 3;
                return null;
            }
        }
        return null;
    }
}
