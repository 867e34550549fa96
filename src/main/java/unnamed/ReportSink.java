/*
 * Line-based output sink with separate flush and close steps.
 */
package unnamed;

public interface ReportSink {
    public void writeLine(String line);

    public void flush();

    public void close();
}
