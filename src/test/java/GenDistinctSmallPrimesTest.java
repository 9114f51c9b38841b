/*
 * Tests GenDistinctSmallPrimes by calling its main with a count, an upper limit and a prime bound,
 * then reading back what it prints. The output is expected to be the count on the first line,
 * followed by that many numbers. Each number must be below the limit and be a product of distinct
 * primes. The same arguments must always give the same output, and too few arguments must raise an
 * error.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class GenDistinctSmallPrimesTest {
    private static final int[] PRIMES_UP_TO_30 = {2, 3, 5, 7, 11, 13, 17, 19, 23, 29};

    /**
     * Restoring System.out in finally keeps a failing main from redirecting later output. The \R
     * split accepts any line terminator.
     */
    private static String[] run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            GenDistinctSmallPrimes.main(args);
        } finally {
            System.setOut(out);
        }
        return buffer.toString().split("\\R");
    }

    private static void assertEveryNumberIs(String expected, String... args) {
        String[] lines = run(args);
        assertEquals(args[0], lines[0]);
        assertEquals(Integer.parseInt(args[0]) + 1, lines.length);
        for (int i = 1; i < lines.length; ++i) {
            assertEquals(expected, lines[i]);
        }
    }

    @Test
    public void printsCountThenProductsOfDistinctSmallPrimesBelowLimit() {
        String[] lines = run("8", "1000", "30");
        assertEquals("8", lines[0]);
        assertEquals(9, lines.length);
        for (int i = 1; i < lines.length; ++i) {
            long n = Long.parseLong(lines[i]);
            assertTrue(n >= 1 && n < 1000);
            // Dividing once per prime leaves 1 only for distinct-prime products. For example, 30
            // gives 15, 5, 1, while 12 stops at 2.
            for (int p : PRIMES_UP_TO_30) {
                if (n % p == 0) {
                    n /= p;
                }
            }
            assertEquals(lines[i], 1, n);
        }
    }

    @Test
    public void sameArgumentsGiveSameOutput() {
        assertEquals(String.join("\n", run("8", "1000", "30")), String.join("\n", run("8", "1000", "30")));
    }

    @Test
    public void usesEveryPrimeOrNoneAsBoundsAllow() {
        // 2·3·5 = 30 fits under 1000, so all three numbers must be 30. A limit of 1 or a bound of
        // 1 leaves only 1.
        assertEveryNumberIs("30", "3", "1000", "5");
        assertEveryNumberIs("1", "3", "1", "10");
        assertEveryNumberIs("1", "2", "100", "1");
    }

    @Test
    public void rejectsTooFewArguments() {
        try {
            GenDistinctSmallPrimes.main(new String[] {"3", "1000"});
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Expected 3 arguments, but got 2 instead", e.getMessage());
        }
    }
}
