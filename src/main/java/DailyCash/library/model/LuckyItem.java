/*
 * Read by LuckyWheelView for each slice; an icon of 0 means no icon.
 */
package DailyCash.library.model;

/**
 * One slice of the lucky wheel: its text, its icon (a drawable id) and its colour (ARGB).
 */
public class LuckyItem {
    public String text;
    public int icon;
    public int color;
}
