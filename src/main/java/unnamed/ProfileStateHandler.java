package unnamed;

/** The callback that gets a successful profile request's data (LoginProfileViewModel.collectProfileState). */
public interface ProfileStateHandler extends ResultHandler {
}
