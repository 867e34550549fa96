package unnamed;

/** {@link BinderMapper} under the name the login module's mapper uses. */
public abstract class DataBinderMapperBase extends BinderMapper {
}
