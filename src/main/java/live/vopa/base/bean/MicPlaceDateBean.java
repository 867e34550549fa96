/*
 * Pairs a display text, returned through TextSource.getText, with an int date value. Both are set
 * in the constructor and can be changed later.
 */
package live.vopa.base.bean;

import unnamed.TextSource;

public class MicPlaceDateBean implements TextSource {
    private String text;
    private int date;

    public MicPlaceDateBean(String text, int date) {
        this.text = text;
        this.date = date;
    }

    public int getDate() {
        return date;
    }

    @Override
    public String getText() {
        return text;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Prints as, for example, DateBean{text='Mon', date=1}.
     */
    @Override
    public String toString() {
        return "DateBean{" +
                "text='" + text + '\'' +
                ", date=" + date +
                '}';
    }
}
