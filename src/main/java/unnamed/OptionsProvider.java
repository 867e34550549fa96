/*
 * Type constructor that also holds type parameters and exposes a substitution result through
 * getOptions.
 */
package unnamed;

public interface OptionsProvider extends TypeConstructor, TypeParametersHolder {

    TypeSubstitutionResult getOptions();

}
