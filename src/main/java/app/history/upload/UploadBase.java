/*
 * Empty abstract base class in the upload package; it declares no members.
 */
package app.history.upload;

abstract class UploadBase {}
