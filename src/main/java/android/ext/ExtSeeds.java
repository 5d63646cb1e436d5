package android.ext;

class ExtSeeds {
    static int offsetSeed() {
        return 0;
    }
}
