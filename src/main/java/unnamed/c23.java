/*
 * Extends j23, a23 and i23, and redeclares hashCode beside three abstract methods.
 */
package unnamed;

public interface c23 extends j23, a23, i23 {

    String a();

    String e();

    @Override
    int hashCode();

    boolean i(Object value);

}
