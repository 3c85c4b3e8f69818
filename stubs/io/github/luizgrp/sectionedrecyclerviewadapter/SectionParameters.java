/*
 * Stands in for io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters (no registry
 * serves it): the layout resources of one Section, its header and footer layouts (optional) and
 * its item layout, put together through builder().
 */
package io.github.luizgrp.sectionedrecyclerviewadapter;

public final class SectionParameters {

    /** Header layout id, or null when the section has no header row. */
    public final Integer headerResourceId;

    /** Footer layout id, or null when the section has no footer row. */
    public final Integer footerResourceId;

    /** Layout id of each item row. */
    public final Integer itemResourceId;

    private SectionParameters(Builder builder) {
        this.headerResourceId = builder.headerResourceId;
        this.footerResourceId = builder.footerResourceId;
        this.itemResourceId = builder.itemResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Integer headerResourceId;
        private Integer footerResourceId;
        private Integer itemResourceId;

        private Builder() {
        }

        public Builder headerResourceId(int headerResourceId) {
            this.headerResourceId = headerResourceId;
            return this;
        }

        public Builder footerResourceId(int footerResourceId) {
            this.footerResourceId = footerResourceId;
            return this;
        }

        public Builder itemResourceId(int itemResourceId) {
            this.itemResourceId = itemResourceId;
            return this;
        }

        public SectionParameters build() {
            if (this.itemResourceId == null) {
                throw new IllegalStateException("A section needs an item layout: call itemResourceId first");
            }
            return new SectionParameters(this);
        }
    }
}
