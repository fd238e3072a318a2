/*
 * Holds a title, a description and two ints, each assigned once in the constructor without checks.
 */
package app.ui.model;

public final class IntroItem {

    public final String title;

    public final String description;

    public final int image;

    public final int number;

    public IntroItem(String title, String description, int image, int number) {
        this.title = title;
        this.description = description;
        this.image = image;
        this.number = number;
    }
}
