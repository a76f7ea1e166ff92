/*
 * Groups a header title with the list of Speeches shown under it, plus an integer heading
 * position, all read and replaced through accessors.
 */
package com.telnero.IslamicSpeeches.models;

import java.util.List;

public class Sections {
    private String headerTitle;
    private List<Speeches> allItemsInSection;
    /**
     * Neither constructor sets positionHeading, so it reads 0 until setPositionHeading is called.
     */
    private int positionHeading;

    public Sections() {

    }

    /**
     * Stores the list reference as given; the no-argument constructor leaves both the title and
     * the list null.
     */
    public Sections(String headerTitle, List<Speeches> allItemsInSection) {
        this.headerTitle = headerTitle;
        this.allItemsInSection = allItemsInSection;
    }

    public int getPositionHeading() {
        return positionHeading;
    }

    public void setPositionHeading(int positionHeading) {
        this.positionHeading = positionHeading;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public List<Speeches> getAllItemsInSection() {
        return allItemsInSection;
    }

    public void setAllItemsInSection(List<Speeches> allItemsInSection) {
        this.allItemsInSection = allItemsInSection;
    }
}
