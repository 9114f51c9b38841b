/*
 * Prints a test count, then that many numbers, each a product of distinct primes up to a bound.
 * Primes are drawn at random, and a number stops once the next drawn unused prime would bring the
 * product to the limit or every prime is used. Primes come from trial division, and output goes to
 * standard output.
 */
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class GenDistinctSmallPrimes {
    public static final int SEED = "halfway-there".hashCode();
    public static final Random rng = new Random(SEED);
    public static final int ARGS_COUNT = 3;

    public static void main(String[] args) {
        if (args.length < ARGS_COUNT) {
            throw new IllegalArgumentException(String.format("Expected %d arguments, but got %d instead", ARGS_COUNT, args.length));
        }

        // Reseeding from the arguments replaces the fixed seed, so equal arguments give equal
        // output.
        rng.setSeed(Arrays.hashCode(args));

        generateRandom(Integer.parseInt(args[0]), Long.parseLong(args[1]), Integer.parseInt(args[2]));
    }

    static void generateRandom(int testCount, long limit, int maxSmallPrime) {
        List<Integer> primes = new ArrayList<>();
        for (int i = 2; i <= maxSmallPrime; ++i) {
            boolean isPrime = true;
            for (int j = 2; j * j <= i; ++j) {
                isPrime &= i % j != 0;
            }
            if (isPrime) {
                primes.add(i);
            }
        }

        try (PrintWriter pw = new PrintWriter(System.out)) {
            pw.println(testCount);
            for (int i = 0; i < testCount; ++i) {
                // Multiply random distinct primes until the next one would reach the limit
                long pi = 1;
                Set<Integer> cur = new HashSet<>();
                while (true) {
                    // With no primes (bound below 2) this prints 1.
                    if (cur.size() == primes.size()) {
                        pw.println(pi);
                        break;
                    }
                    int candIdx = rng.nextInt(primes.size());
                    int pj = primes.get(candIdx);
                    if (cur.contains(pj)) {
                        continue;
                    }
                    // Checked in double before multiplying; with limit 30, pi 6 and pj 5 the
                    // product 30 is not below the limit, so 6 is printed.
                    if (pi * (1.0 * pj) < limit) {
                        pi *= pj;
                        cur.add(pj);
                    } else {
                        pw.println(pi);
                        break;
                    }
                }
            }
        }
    }

}
