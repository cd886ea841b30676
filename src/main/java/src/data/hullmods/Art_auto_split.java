package src.data.hullmods;

/**
 * Empty class with no members.
 */
public class Art_auto_split {

}
