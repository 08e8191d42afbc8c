/*
 * Groups two lists of similarity results. The entries in both lists have the same score-and-type
 * shape but are declared as separate nested classes. Both lists start null, and the setters store
 * the list reference given without copying it.
 */
package com.torrovik.himogu.driver.beans;

import java.util.List;

public class MySimilarityBean {

    public List<SimilarityBean> similarity;

    /**
     * The type differs from similarity's, so a List of SimilarityBean cannot be assigned here even
     * though the entries look identical.
     */
    public List<SimilarityPublicBean> similarityPublic;

    public List<SimilarityBean> getSimilarity() {
        return similarity;
    }

    public List<SimilarityPublicBean> getSimilarityPublic() {
        return similarityPublic;
    }

    public void setSimilarity(List<SimilarityBean> similarity) {
        this.similarity = similarity;
    }

    public void setSimilarityPublic(List<SimilarityPublicBean> similarityPublic) {
        this.similarityPublic = similarityPublic;
    }

    /**
     * Per its sample, one entry might hold score 85 with type ST0001; the score is an int, so
     * fractional scores cannot be held.
     */
    public static class SimilarityBean {
        /**
         * similarityScore : 85
         * similarityType : ST0001
         */

        public int similarityScore;
        public String similarityType;

        /**
         * An entry that was never filled returns 0, which reads the same as a real score of zero.
         */
        public int getSimilarityScore() {
            return similarityScore;
        }

        public String getSimilarityType() {
            return similarityType;
        }

        public void setSimilarityScore(int similarityScore) {
            this.similarityScore = similarityScore;
        }

        public void setSimilarityType(String similarityType) {
            this.similarityType = similarityType;
        }
    }

    /**
     * Has the same fields and accessors as SimilarityBean but is a distinct class, so converting
     * between the two needs a field-by-field copy.
     */
    public static class SimilarityPublicBean {
        /**
         * similarityScore : 85
         * similarityType : ST0001
         */

        public int similarityScore;
        public String similarityType;

        public int getSimilarityScore() {
            return similarityScore;
        }

        public String getSimilarityType() {
            return similarityType;
        }

        public void setSimilarityScore(int similarityScore) {
            this.similarityScore = similarityScore;
        }

        public void setSimilarityType(String similarityType) {
            this.similarityType = similarityType;
        }
    }
}
