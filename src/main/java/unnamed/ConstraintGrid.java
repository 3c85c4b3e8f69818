/*
 * Holds a 3x3 grid of integer codes that is read from and written to a nine-character string of 0,
 * 1, 2, F, T and *. Parsing and raiseMinimum only ever increase a cell, so several sources combine
 * by keeping the highest code in each cell.
 */
package unnamed;

public class ConstraintGrid implements Cloneable {

    // cell values: 0, 1, 2 for dimensions, -1 for 'F', -2 for 'T', -3 for '*'
    public int[][] cells = new int[3][3];

    public void setCell(int i, int j, int val) {
        cells[i][j] = val;
    }

    /**
     * Every cell starts at -1, the code for 'F', so a cell that is never raised prints as F.
     */
    public ConstraintGrid(){
        for ( int i=0; i<3; i++ )
        for ( int j=0; j<3; j++ )
            cells[i][j] = -1;
    }

    public void parseConstraints(String gridConstraints) {

        // Character i goes to row i / 3 and column i % 3, so index 5 lands at row 1, column 2.
        for (int i=0; i<gridConstraints.length(); i++) {
            int row = i / 3;
            int col = i % 3;
            char c = gridConstraints.charAt(i);
            int val;
            switch (Character.toUpperCase(c)) {
                case '0': val = 0; break;
                case '1': val = 1; break;
                case '2': val = 2; break;
                case '*': val = -3; break;
                case 'F': val = -1; break;
                case 'T': val = -2; break;
                default: throw new IllegalArgumentException("Unknown dimension symbol: " + c);
            }
            // Keeps the larger code: '1' over the default -1 gives 1, while 'T' (-2) or '*' (-3)
            // over -1 leaves the cell at -1.
            if ( cells[row][col] < val )
                cells[row][col] = val;
        }
    }

    public void raiseMinimum(int row, int column, int hintMin) {
        // A negative row or column makes the call return without changing anything.
        if ( row < 0 || column < 0) return;
        if ( cells[row][column] < hintMin )
            cells[row][column] = hintMin;
    }

    public String toString() {
        // Starts from nine characters so that every position pos = i*3+j can be overwritten with
        // setCharAt; a cell code outside -3..2 throws.
        StringBuilder b = new StringBuilder("123456789");
        for (int i=0; i<3; i++) {
            for (int j=0; j<3; j++) {
                char c;
                int pos = i*3+j;
                switch (cells[i][j]) {
                    case -1: c = 'F'; break;
                    case -2: c = 'T'; break;
                    case -3: c = '*'; break;
                    case 0: c = '0'; break;
                    case 1: c = '1'; break;
                    case 2: c = '2'; break;
                    default: throw new IllegalArgumentException("Unknown dimension value: " + cells[i][j]);
                }
                b.setCharAt(pos, c);
            }
        }
        return b.toString();
    }
}
