package app.libraries;

/** A source of library licence descriptions. */
public interface LicenseSource {
}
