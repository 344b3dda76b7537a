/*
 * Orders Size values by pixel area, ascending unless descending is set.
 */
package app.core;

import android.util.Size;

import java.util.Comparator;

/** Compares two Size objects based on their total areas. */
public final class SizeAreaComparator implements Comparator<Size> {
  public boolean descending;

  public SizeAreaComparator() {
    this(false);
  }

  public SizeAreaComparator(boolean descending) {
    this.descending = descending;
  }

  @Override
  public int compare(Size size, Size other) {
    // Areas are computed as long so that large products, such as 50000 × 50000, don't wrap before
    // subtracting.
    long diff =
            ((long) size.getWidth() * size.getHeight())
                    - ((long) other.getWidth() * other.getHeight());

    // signum reduces the long difference to -1, 0 or 1.
    int signum = Long.signum(diff);
    return descending ? signum * -1 : signum;
  }
}
