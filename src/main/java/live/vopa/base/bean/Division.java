package live.vopa.base.bean;

import java.util.List;

import unnamed.TextSource;

public interface Division extends TextSource{

    Division getParent();

    String getName();

    List<Division> getChildren();

    @Override
    String getText();

    class Helper{

        /**
         * Prepends each ancestor's text with no separator; for example, A, B, C from root to leaf
         * gives "ABC".
         */
        public static String  getCanonicalName(Division division){
            StringBuilder sb=new StringBuilder(division.getText());
            while (division.getParent()!=null){
                division=division.getParent();
                sb.insert(0,division.getText());
            }
            return sb.toString();
        }
    }
}
