import cc.zenroren.face.R;

/** Reads a few of the app's resource ids through R and prints them. */
public class ResourceIds {
    public static void main(String[] args) {
        System.out.printf("layout.launcher = 0x%08x%n", R.layout.launcher);
        int[] cellLayout = R.styleable.CellLayout;
        System.out.printf("CellLayout cellWidth = 0x%08x%n", cellLayout[R.styleable.CellLayout_cellWidth]);
        System.out.printf("CellLayout cellHeight = 0x%08x%n", cellLayout[R.styleable.CellLayout_cellHeight]);
    }
}
