/*
 * Value type for one grid cell: the character shown, the index of its word and its position within
 * that word. Equality compares all three fields and hashCode combines them with the multiplier 31,
 * so equal cells match in sets and as map keys.
 */
package app.game.anim;

import i.p.c.j_2;

public final class QuestionTableCell {
    public final String character;
    public final int wordIndex;
    public final int characterIndex;

    public QuestionTableCell(final String character, final int wordIndex, final int characterIndex) {
        j_2.e((Object)character, "character");
        this.character = character;
        this.wordIndex = wordIndex;
        this.characterIndex = characterIndex;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionTableCell)) {
            return false;
        }
        final QuestionTableCell questionTableCell = (QuestionTableCell)o;
        return j_2.a((Object)this.character, (Object)questionTableCell.character) && this.wordIndex == questionTableCell.wordIndex && this.characterIndex == questionTableCell.characterIndex;
    }

    @Override
    public int hashCode() {
        // Example: a character hash h, wordIndex 2 and characterIndex 3 give (h * 31 + 2) * 31 +
        // 3, which is 961h + 65.
        return (this.character.hashCode() * 31 + this.wordIndex) * 31 + this.characterIndex;
    }

    @Override
    public String toString() {
        final StringBuilder builder;
        final StringBuilder sb = builder = new StringBuilder("QuestionTableCell(character=");
        builder.append(this.character);
        builder.append(", wordIndex=");
        builder.append(this.wordIndex);
        builder.append(", characterIndex=");
        builder.append(this.characterIndex);
        builder.append(')');
        return sb.toString();
    }
}
