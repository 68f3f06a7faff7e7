package ui;

/**
 * Listener given to the unit type grid; ClickHandler kind 1 opens the tapped type through the
 * fragment its ItemHolder holds.
 */
public interface UnitTypeSelectionListener {
}
