package unnamed

/** What drives the CP header's scene; the header only holds one while its view lives. */
interface SceneController
