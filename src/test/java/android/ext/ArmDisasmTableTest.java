package android.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** ARM coprocessor/VFP disassembly and assembly through Disassembler, on the table's plain patterns. */
public class ArmDisasmTableTest {
    private final Disassembler dis = new Disassembler();

    private void assertText(String expected, int word) {
        assertEquals(expected, dis.disassemble(0x1000, word, false));
    }

    @Test
    public void disassemblesPlainPatterns() {
        assertText("VADD.F32\t S0, S1, S2", 0xEE300A81);
        assertText("VADDEQ.F32\t S0, S1, S2", 0x0E300A81);
        assertText("VCVT.F64.F32\t D0, S0", 0xEEB70AC0);
        assertText("MRC\t 15, 0, R3, CR2, CR0, {0}", 0xEE123F10);
        assertText("MCRR\t 3, 1, R2, R1, CR1", 0xEC412311);
        String store = dis.disassemble(0x1000, 0xED232504, false);
        assertTrue(store, store.startsWith("STC\t 5, CR2, [R3") && store.endsWith("-16]!"));
        String load = dis.disassemble(0x1002, 0xED9F2505, true);
        assertTrue(load, load.startsWith("LDC\t 5, CR2, [PC") && load.endsWith("1018"));
    }

    @Test
    public void assemblesTextBackToWords() {
        int[] words = {0xEE300A81, 0x0E300A81, 0x1E123F10, 0xEEB70AC0, 0xEC412311, 0xED832500, 0xEEBA0AED, 0xFE800A00};
        for (int word : words)
            assertEquals(Integer.toHexString(word), word, dis.assemble(0, dis.disassemble(0, word, false), false));
        assertEquals(0x0E300A81, dis.assemble(0, "vaddeq.f32 s0,s1,s2", false));
        assertEquals(0xED932500, dis.assemble(0, "LDC 5, CR2, [R3]", false));
    }

    @Test
    public void wordAndTextThatMatchNothing() {
        assertNull(dis.disassemble(0x1000, 0xE1A00000, false));
        assertEquals(-1, dis.assemble(0, "FOO R1", false));
        assertEquals(-1, dis.assemble(0, "VADD.F32 S0, S1, SX", false));
        assertTrue(dis.errorPosition() >= "VADD.F32 S0, S1, S".length());
    }

    @Test
    public void conditionSuffix() {
        assertText("VMULGT.F64\t D1, D2, D3", 0xCE221B03);
        assertText("VMUL.F64\t D1, D2, D3", 0xEE221B03);
        assertText("VMAXNM.F32\t S0, S0, S0", 0xFE800A00);
        assertTrue(dis.disassemble(0, 0xFE221B03, false).startsWith("VSEL"));
        assertEquals(0xCE221B03, dis.assemble(0, "VMULGT.F64 D1, D2, D3", false));
        assertEquals(0xEE221B03, dis.assemble(0, "VMULAL.F64 D1, D2, D3", false));
        assertEquals(-1, dis.assemble(0, "VMULNV.F64 D1, D2, D3", false));
    }

    @Test
    public void writeBackAndIndexBits() {
        String pre = dis.disassemble(0, 0xED832504, false);
        assertTrue(pre, pre.startsWith("STC\t 5, CR2, [R3") && pre.endsWith("16]"));
        String post = dis.disassemble(0, 0xECA32504, false);
        assertTrue(post, post.startsWith("STC\t 5, CR2, [R3]") && post.endsWith("16") && !post.contains("!"));
        String unindexed = dis.disassemble(0, 0xEC832504, false);
        assertTrue(unindexed, unindexed.startsWith("STC\t 5, CR2, [R3]") && unindexed.endsWith("4}"));
        assertText("STC\t 5, CR2, [R3]", 0xED832500);
        assertText("STCL\t 5, CR2, [R3]", 0xEDC32500);
        assertEquals(0xEDC32500, dis.assemble(0, "STCL 5, CR2, [R3]", false));
    }

    @Test
    public void isFloat64FormsTopNibbleAndPcPlusFour() {
        assertNull(dis.disassemble(0, 0x0E300A81, true));
        assertEquals("VADD.F32\t S0, S1, S2", dis.disassemble(0, 0xEE300A81, true));
        assertTrue(dis.disassemble(0x1000, 0xED9F2505, false).endsWith("101C"));
        assertEquals(0xEE300A81, dis.assemble(0, "VADD.F32 S0, S1, S2", true));
        assertEquals(0xFE800A00, dis.assemble(0, "VMAXNM.F32 S0, S0, S0", true));
    }

    @Test
    public void fieldRulesAndRanges() {
        assertText("VCVT.F32.S32\t S0, S0, #5", 0xEEBA0AED);
        assertText("VCVT.F32.S16\t S0, S0, #5", 0xEEBA0A65);
        assertEquals(0xEEBA0A65, dis.assemble(0, "VCVT.F32.S16 S0, S0, #5", false));
        assertText("VCMPE.F32\t S0, S1", 0xEEB40AE0);
        assertText("VCVTR.S32.F32\t S0, S1", 0xEEBD0A60);
        assertEquals(-1, dis.assemble(0, "VADD.F32 S0, S1, S40", false));
        assertEquals(-1, dis.assemble(0, "MRC 16, 0, R3, CR2, CR0, {0}", false));
    }

    @Test
    public void ambiguousEncodingIsRefused() {
        String text = "VMOV R1, R2, D0";
        assertEquals(-1, dis.assemble(0, text, false));
        assertEquals(text.length(), dis.errorPosition());
        assertEquals(0xEC521B10, dis.charSource.errorFlags);
        assertTrue(!dis.disassemble(0, 0xEC521B10, false).startsWith("VMOV"));
    }
}
