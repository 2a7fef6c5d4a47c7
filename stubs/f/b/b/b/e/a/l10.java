// Stand-in for the Google Mobile Ads SDK (not the real SDK): a minified SDK internal that App.onCreate
// calls under this exact name. The adapter status listener the manager is given.
package f.b.b.b.e.a;

public final class l10 {
}
