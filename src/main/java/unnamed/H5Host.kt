package unnamed

/** Marks the screen that hosts the H5 web pages (H5Activity). */
interface H5Host
