/*
 * Holds a tree-shaped data model: a Catalog keeps two lists of Section, each Section keeps a list
 * of Report, and each Report keeps a list of Metrics plus a list of string tags, all as plain
 * mutable beans. Equality and hashing run down this tree, because list equals and hashCode
 * delegate to their elements, so two catalogs match only when every nested section, report and
 * metrics value matches in the same order. Every method wraps its body in a try/finally that
 * measures elapsed wall-clock milliseconds and prints that value with a decoded label only when it
 * exceeds a fixed threshold. No method checks its input, so any reference field may be null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the model; it is not final, which is why equals also asks the other object's canEqual
 * before comparing fields.
 */
public class Catalog {
    public static final int TYPE_SMALL = 2;

    public static final int TYPE_LARGE = 5;
    /**
     * Null until setPrimarySections is called; equals, hashCode and toString all read it through
     * the getter and handle null explicitly.
     */
    private ArrayList<Section> primarySections;
    private ArrayList<Section> secondarySections;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes sections
     * changes this catalog's equality and hash code.
     */
    public ArrayList<Section> getSecondarySections() {
        // Start time for the timing wrapper that every method in this file repeats; the finally
        // block subtracts it from a second reading.
        long l=System.currentTimeMillis();
        try{
        return this.secondarySections;
        } finally {
            // The finally block runs after the return expression has been evaluated and does not
            // return anything itself, so the timing never alters the method's result.
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    public ArrayList<Section> getPrimarySections() {
        long l=System.currentTimeMillis();
        try{
        return this.primarySections;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        long l=System.currentTimeMillis();
        try{
        // Identity shortcut: an object always equals itself, which also skips walking both section
        // lists.
        if (o == this) return true;
        if (!(o instanceof Catalog)) return false;
        Catalog other = (Catalog) o;
        // Asking the other side lets a subclass that overrides canEqual refuse equality, keeping
        // a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$primarySections = this.getPrimarySections();
        final Object other$primarySections = other.getPrimarySections();
        // Both null counts as equal, exactly one null as unequal; otherwise ArrayList.equals
        // compares sizes and then each Section pairwise in order.
        if (this$primarySections == null ? other$primarySections != null : !this$primarySections.equals(other$primarySections))
            return false;
        final Object this$secondarySections = this.getSecondarySections();
        final Object other$secondarySections = other.getSecondarySections();
        if (this$secondarySections == null ? other$secondarySections != null : !this$secondarySections.equals(other$secondarySections))
            return false;
        return true;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    @Override
    public int hashCode() {
        long l=System.currentTimeMillis();
        try{
        // Each field folds in as result * 59 + fieldHash, with 43 standing in for a null field;
        // with both lists null the result is (1 * 59 + 43) * 59 + 43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $primarySections = this.getPrimarySections();
        // The list's hash combines every element's hash, so this walks the whole section, report
        // and metrics tree; int arithmetic wraps silently on overflow.
        result = result * PRIME + ($primarySections == null ? 43 : $primarySections.hashCode());
        final Object $secondarySections = this.getSecondarySections();
        result = result * PRIME + ($secondarySections == null ? 43 : $secondarySections.hashCode());
        return result;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    /**
     * Returns true for Catalog and any subclass; a subclass adding fields would override this to
     * keep equals symmetric.
     */
    public boolean canEqual(Object o) {
        long l=System.currentTimeMillis();
        try{
        return o instanceof Catalog;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    /**
     * Stores the given reference without copying; null is accepted and later compares equal only
     * to another null list.
     */
    public void setSecondarySections(ArrayList<Section> secondarySections) {
        long l=System.currentTimeMillis();
        try{
        this.secondarySections = secondarySections;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    public void setPrimarySections(ArrayList<Section> primarySections) {
        long l=System.currentTimeMillis();
        try{
        this.primarySections = primarySections;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    /**
     * Concatenates decoded labels with both lists; a null list renders as the text null, and each
     * nested Section and Report prints through its own toString.
     */
    public String toString() {
        long l=System.currentTimeMillis();
        try{
        return StringDecoder.decode(new byte[] {  },
                new byte[] {  }) + this.getPrimarySections() + StringDecoder.decode(new byte[] {  },
                new byte[] {  }) + this.getSecondarySections() + StringDecoder.decode(new byte[] {  },
                new byte[] {  });
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    /**
     * Four value fields with no invariants enforced; since they are mutable, changing any of them
     * after the object is placed in a hash-based collection changes its hash code.
     */
    public static class Metrics {
        private double weight;
        private int count;
        private int depth;
        private int limit;

    public int getCount() {
        long l=System.currentTimeMillis();
        try{
        return this.count;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    public int getDepth() {
        long l=System.currentTimeMillis();
        try{
        return this.depth;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    public void setCount(int count) {
        long l=System.currentTimeMillis();
        try{
        this.count = count;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        long l=System.currentTimeMillis();
        try{
        if (o == this) return true;
        if (!(o instanceof Metrics)) return false;
        Metrics other = (Metrics) o;
        if (!other.canEqual(this)) return false;
        // The int fields are compared first and the double last but one, so most mismatches return
        // before the floating-point comparison.
        if (this.getDepth() != other.getDepth()) return false;
        if (this.getCount() != other.getCount()) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // doubleToLongBits in hashCode so equal objects always hash alike.
        if (Double.compare(this.getWeight(), other.getWeight()) != 0) return false;
        if (this.getLimit() != other.getLimit()) return false;
        return true;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    @Override
    public int hashCode() {
        long l=System.currentTimeMillis();
        try{
        final int PRIME = 59;
        int result = 1;
        // Fields fold in the order depth, count, weight, limit; with all zeros and weight 0.0
        // (whose bits are 0) the result is 59^4 = 12117361.
        result = result * PRIME + this.getDepth();
        result = result * PRIME + this.getCount();
        final long $weight = Double.doubleToLongBits(this.getWeight());
        // Folds the 64-bit pattern of the double into an int by XOR-ing its high and low 32-bit
        // halves.
        result = result * PRIME + (int) ($weight ^ ($weight >>> 32));
        result = result * PRIME + this.getLimit();
        return result;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    public boolean canEqual(Object o) {
        long l=System.currentTimeMillis();
        try{
        return o instanceof Metrics;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    public double getWeight() {
        long l=System.currentTimeMillis();
        try{
        return this.weight;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    public void setDepth(int depth) {
        long l=System.currentTimeMillis();
        try{
        this.depth = depth;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    /**
     * Any double is stored as given, including NaN and negative values.
     */
    public void setWeight(double weight) {
        long l=System.currentTimeMillis();
        try{
        this.weight = weight;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    public void setLimit(int limit) {
        long l=System.currentTimeMillis();
        try{
        this.limit = limit;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    public int getLimit() {
        long l=System.currentTimeMillis();
        try{
        return this.limit;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    /**
     * Prints depth, count, weight and limit in that order between decoded labels; weight uses the
     * default double to text conversion.
     */
    public String toString() {
        long l=System.currentTimeMillis();
        try{
        return StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getDepth() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getCount() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getWeight() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getLimit() + StringDecoder.decode(new byte[] {  }, new byte[] {  });
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074918L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }
}

    /**
     * Final, so no subclass can exist and equals needs no canEqual call: the instanceof test alone
     * keeps equality symmetric.
     */
    public static final class Section {
        private int sectionId;
        private String title;
        /**
         * Each element's own equals and hashCode take part in this section's equality and hash, so
         * mutating a report here changes the section's hash.
         */
        private ArrayList<Report> reports;
        private String summary;

        public String getTitle() {
            long l=System.currentTimeMillis();
            try{
            return this.title;
            } finally {
                long l1 = System.currentTimeMillis() - l;
                if(l1 > 1704856074917L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
                }
            }
        }

        public int getSectionId() {
            long l=System.currentTimeMillis();
            try{
            return this.sectionId;
            } finally {
                long l1 = System.currentTimeMillis() - l;
                if(l1 > 1704856074917L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
                }
            }
        }

        public void setTitle(String title) {
            long l=System.currentTimeMillis();
            try{
            this.title = title;
            } finally {
                long l1 = System.currentTimeMillis() - l;
                if(l1 > 1704856074917L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
                }
            }
        }

        @Override
        public boolean equals(Object o) {
            long l=System.currentTimeMillis();
            try{
            if (o == this) return true;
            // Rejects null as well, since instanceof is false for null.
            if (!(o instanceof Section)) return false;
            Section other = (Section) o;
            // The cheap int id is compared before the reports list, whose equals walks every
            // Report and their metrics.
            if (this.getSectionId() != other.getSectionId()) return false;
            final Object this$reports = this.getReports();
            final Object other$reports = other.getReports();
            if (this$reports == null ? other$reports != null : !this$reports.equals(other$reports)) return false;
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
            final Object this$summary = this.getSummary();
            final Object other$summary = other.getSummary();
            if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary)) return false;
            return true;
            } finally {
                long l1 = System.currentTimeMillis() - l;
                if(l1 > 1704856074917L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
                }
            }
        }

        @Override
        public int hashCode() {
            long l=System.currentTimeMillis();
            try{
            final int PRIME = 59;
            int result = 1;
            // Folds id, reports, title, summary in that order; with sectionId 7 and the rest null:
            // (1*59+7)=66, 66*59+43=3937, 3937*59+43=232326, 232326*59+43=13707277.
            result = result * PRIME + this.getSectionId();
            final Object $reports = this.getReports();
            result = result * PRIME + ($reports == null ? 43 : $reports.hashCode());
            final Object $title = this.getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            final Object $summary = this.getSummary();
            result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
            return result;
            } finally {
                long l1 = System.currentTimeMillis() - l;
                if(l1 > 1704856074917L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
                }
            }
        }

    public ArrayList<Report> getReports() {
        long l=System.currentTimeMillis();
        try{
        return this.reports;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074917L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    /**
     * Stores the caller's list by reference; later changes to that list show up here.
     */
    public void setReports(ArrayList<Report> reports) {
        long l=System.currentTimeMillis();
        try{
        this.reports = reports;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074917L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    public void setSectionId(int sectionId) {
        long l=System.currentTimeMillis();
        try{
        this.sectionId = sectionId;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074917L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    public void setSummary(String summary) {
        long l=System.currentTimeMillis();
        try{
        this.summary = summary;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074917L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    /**
     * May return null when setSummary was never called or was given null.
     */
    public String getSummary() {
        long l=System.currentTimeMillis();
        try{
        return this.summary;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074917L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    /**
     * Prints reports first, then title, id and summary, an order different from both the field
     * declarations and equals.
     */
    public String toString() {
        long l=System.currentTimeMillis();
        try{
        return StringDecoder.decode(new byte[] {  },
                new byte[] {  }) + this.getReports() + StringDecoder.decode(new byte[] {  },
                new byte[] {  }) + this.getTitle() + StringDecoder.decode(new byte[] {  },
                new byte[] {  }) + this.getSectionId() + StringDecoder.decode(new byte[] {  },
                new byte[] {  }) + this.getSummary() + StringDecoder.decode(new byte[] {  },
                new byte[] {  });
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074917L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }
}

    /**
     * Final like Section, so equals relies on instanceof alone; it holds the leaf Metrics values
     * and a list of tags.
     */
    public static final class Report {
        private int revision;
        private int pageCount;
        private int index;
        /**
         * Declared as List rather than ArrayList; List.equals matches any List implementation
         * holding equal elements in the same order, so two reports with different tag list types
         * still compare equal.
         */
        private List<String> tags;
        private ArrayList<Metrics> metrics;

        public ArrayList<Metrics> getMetrics() {
            long l=System.currentTimeMillis();
            try{
            return this.metrics;
            } finally {
                long l1 = System.currentTimeMillis() - l;
                if(l1 > 1704856074917L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
                }
            }
        }

        public List<String> getTags() {
            long l=System.currentTimeMillis();
            try{
            return this.tags;
            } finally {
                long l1 = System.currentTimeMillis() - l;
                if(l1 > 1704856074917L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
                }
            }
        }

        public void setTags(List<String> tags) {
            long l=System.currentTimeMillis();
            try{
            this.tags = tags;
            } finally {
                long l1 = System.currentTimeMillis() - l;
                if(l1 > 1704856074917L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
                }
            }
        }

        @Override
        public boolean equals(Object o) {
            long l=System.currentTimeMillis();
            try{
            if (o == this) return true;
            if (!(o instanceof Report)) return false;
            Report other = (Report) o;
            // The three int fields are checked before the two lists, so differing counters return
            // early without walking metrics or tags.
            if (this.getIndex() != other.getIndex()) return false;
            if (this.getPageCount() != other.getPageCount()) return false;
            if (this.getRevision() != other.getRevision()) return false;
            final Object this$metrics = this.getMetrics();
            final Object other$metrics = other.getMetrics();
            // ArrayList.equals calls Metrics.equals on each pair in order, so element order
            // matters as well as content.
            if (this$metrics == null ? other$metrics != null : !this$metrics.equals(other$metrics)) return false;
            final Object this$tags = this.getTags();
            final Object other$tags = other.getTags();
            if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) return false;
            return true;
            } finally {
                long l1 = System.currentTimeMillis() - l;
                if(l1 > 1704856074917L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
                }
            }
        }

        @Override
        public int hashCode() {
            long l=System.currentTimeMillis();
            try{
            final int PRIME = 59;
            int result = 1;
            // Folds index, pageCount, revision, metrics, tags in that order; with every int 0 and
            // both lists null the result is ((59^3)*59+43)*59+43 = 12117361*59+2537+43 =
            // 714927222.
            result = result * PRIME + this.getIndex();
            result = result * PRIME + this.getPageCount();
            result = result * PRIME + this.getRevision();
            final Object $metrics = this.getMetrics();
            result = result * PRIME + ($metrics == null ? 43 : $metrics.hashCode());
            final Object $tags = this.getTags();
            result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
            return result;
            } finally {
                long l1 = System.currentTimeMillis() - l;
                if(l1 > 1704856074917L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
                }
            }
        }

    public int getIndex() {
        long l=System.currentTimeMillis();
        try{
        return this.index;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074917L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    public int getRevision() {
        long l=System.currentTimeMillis();
        try{
        return this.revision;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074917L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    public void setIndex(int index) {
        long l=System.currentTimeMillis();
        try{
        this.index = index;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074917L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    public void setPageCount(int pageCount) {
        long l=System.currentTimeMillis();
        try{
        this.pageCount = pageCount;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074917L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    /**
     * Stored by reference and may be null; a null list hashes as 43 and equals only another null
     * list.
     */
    public void setMetrics(ArrayList<Metrics> metrics) {
        long l=System.currentTimeMillis();
        try{
        this.metrics = metrics;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074917L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    public void setRevision(int revision) {
        long l=System.currentTimeMillis();
        try{
        this.revision = revision;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074917L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    public int getPageCount() {
        long l=System.currentTimeMillis();
        try{
        return this.pageCount;
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074917L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }

    /**
     * Prints index, pageCount, revision, the metrics list and the tags between decoded labels;
     * each Metrics element prints through its own toString.
     */
    public String toString() {
        long l=System.currentTimeMillis();
        try{
        return StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getIndex() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getPageCount() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getRevision() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getMetrics() + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + this.getTags() + StringDecoder.decode(new byte[] {  }, new byte[] {  });
        } finally {
            long l1 = System.currentTimeMillis() - l;
            if(l1 > 1704856074917L) {
                System.out.println(l1 + StringDecoder.decode(new byte[] {  },new byte[] {  }));
            }
        }
    }
}
}
