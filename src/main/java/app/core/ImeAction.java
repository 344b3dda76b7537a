/*
 * Represents IME actions as plain ints held in static constants, with a small wrapper object for
 * boxed use. The static helpers work on the raw int and the instance methods forward to them.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Contains the constant values for the Action of the IME Editor.
 *
 * The [ImeAction] decides the action for the Enter key on the keyboard.
 */
public final class ImeAction {

  public static final Companion Companion = new Companion(null);

  /**
   * The values run from 0 (None) to 7 (Done); Default is 1, not 0.
   */
  public static final int actionDefault = constructorImpl(1);

  public static final int actionNone = constructorImpl(0);

  public static final int actionGo = constructorImpl(2);

  public static final int actionSearch = constructorImpl(3);

  public static final int actionSend = constructorImpl(4);

  public static final int actionPrevious = constructorImpl(5);

  public static final int actionNext = constructorImpl(6);

  public static final int actionDone = constructorImpl(7);

  public final int value;

  /**
   * Compares against each constant in turn; any other int, for example 9, gives "Invalid".
   */
  public static String toStringImpl(int i) {
    return equalsImpl0(i, actionNone) ? "None"
        : equalsImpl0(i, actionDefault) ? "Default"
        : equalsImpl0(i, actionGo) ? "Go"
        : equalsImpl0(i, actionSearch) ? "Search"
        : equalsImpl0(i, actionSend) ? "Send"
        : equalsImpl0(i, actionPrevious) ? "Previous"
        : equalsImpl0(i, actionNext) ? "Next"
        : equalsImpl0(i, actionDone) ? "Done" : "Invalid";
  }

  /**
   * Boxed form of one int; box creates it and unbox returns the int.
   */
  public ImeAction(int v) {
    this.value = v;
  }

  public static final int getDefault() {
    return actionDefault;
  }

  public static final int getDone() {
    return actionDone;
  }

  public static final int getGo() {
    return actionGo;
  }

  public static final int getNext() {
    return actionNext;
  }

  public static final int getNone() {
    return actionNone;
  }

  public static final int getPrevious() {
    return actionPrevious;
  }

  public static final int getSearch() {
    return actionSearch;
  }

  public static final int getSend() {
    return actionSend;
  }

  public static final ImeAction box(int i) {
    return new ImeAction(i);
  }

  public static int constructorImpl(int value) {
    return value;
  }

  /**
   * Equal only to another ImeAction holding the same int, so a bare Integer 7 never equals box(7).
   */
  public static boolean equalsImpl(int p1, Object p2) {
    if (!(p2 instanceof ImeAction)) {
      return false;
    }
    return p1 == ((ImeAction) p2).unbox();
  }

  public static final boolean equalsImpl0(int p0, int p1) {
    return p0 == p1;
  }

  /**
   * The hash is the int itself, for example 7 for Done.
   */
  public static int hashCodeImpl(int i) {
    return i;
  }

  @Override
  public boolean equals(Object obj) {
    return equalsImpl(value, obj);
  }

  @Override
  public int hashCode() {
    return hashCodeImpl(value);
  }

  public final int unbox() {
    return value;
  }

  @Override
  public String toString() {
    return toStringImpl(value);
  }

  /**
   * Every getter forwards to the matching static getter on ImeAction.
   */
  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final int getDefault() {
      return ImeAction.getDefault();
    }

    public final int getDone() {
      return ImeAction.getDone();
    }

    public final int getGo() {
      return ImeAction.getGo();
    }

    public final int getNext() {
      return ImeAction.getNext();
    }

    public final int getNone() {
      return ImeAction.getNone();
    }

    public final int getPrevious() {
      return ImeAction.getPrevious();
    }

    public final int getSearch() {
      return ImeAction.getSearch();
    }

    public final int getSend() {
      return ImeAction.getSend();
    }
  }
}
