/*
 * Single-method contract for any object that can produce a BuildResult on demand.
 */
package unnamed;

public interface ResultBuilder {
    
    /**
     * @return 构建好的结果
     */
    BuildResult build();
}
