/*
 * Pairs a lookup key with the resource id that IconSpan draws.
 */
package message.span;

public class SpanIcon {
  public int key;
  public int resId;

  public SpanIcon(int key, int alphaResId, int sweetheart) {
    this.key = key;
    resId = alphaResId;
  }
}
