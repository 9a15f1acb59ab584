package com.solneren.trending.model;

/**
 * One row of the home menu: its position, label and icon drawable.
 */
public class Menu {
    private int id;
    private String name;
    private int drawble;

    /**
     * Values are kept as given; nothing is checked.
     */
    public Menu(int id, String name, int drawble) {
        this.id = id;
        this.name = name;
        this.drawble = drawble;
    }

    public String getName() {
        return name;
    }

    public int getDrawble() {
        return drawble;
    }
}
