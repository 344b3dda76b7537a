package app.core;

/**
 * The icons of the marker atlas.
 */
public enum IconId
{
    ARROW_PILOT,
    TEXT_INDICATOR,
    TEXT_INDICATOR_BACKGROUND,
    NUMBER_1,
    NUMBER_2,
    NUMBER_3,
    NUMBER_4,
    NUMBER_5,
    NUMBER_6,
    NUMBER_7,
    NUMBER_8,
    NUMBER_9
}
