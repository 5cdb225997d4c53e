/*
 * Runs the command-line programs' main methods with System.out sent to a buffer, and checks the
 * number and format of the lines they print.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ProgramsTest {
	
	private String run(Runnable program){
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush is on so that everything printed reaches the buffer before it is read.
		System.setOut(new PrintStream(printed, true));
		try {
			program.run();
		} finally {
			// Restoring the stream in finally keeps a failing program from leaving System.out
			// redirected for later tests.
			System.setOut(out);
		}
		return printed.toString();
	}
	
	@Test
	public void mainPrintsAFoldALine(){
		String[] lines = run(() -> Main.main(new String[0])).split("\n");
		// split drops the trailing empty string after the last newline, so ten lines means ten
		// printed rows.
		assertEquals(10, lines.length);
		for (String line: lines)
			assertTrue(line, line.matches("mNN --> per: \\d+\\.\\d{4}, rvp: \\d\\.\\d{4}, rfp: \\d\\.\\d{4}"));
	}
	
	@Test
	public void euclideanTestPrintsTenRuns(){
		String[] lines = run(() -> EuclideanTest.main(new String[0])).split("\n");
		assertEquals(11, lines.length);
		// Ten runs are expected, each with a hit rate of 90 to just under 100 and perfect rates,
		// followed by one line of '='.
		for (int i = 0; i < 10; i++)
			assertTrue(lines[i], lines[i].matches("per: 9\\d\\.\\d{4}, rvp: 1\\.0000, rfp: 0\\.0000 <-- mNN"));
		assertTrue(lines[10].matches("=+"));
	}
	
	@Test
	public void euclideanTestOlvidoRecallsEveryPattern(){
		// The whole output must be exactly this one line.
		assertEquals("Olvido: 1.0000 <-- mNN\n", run(() -> EuclideanTestOlvido.main(new String[0])));
	}
	
	@Test
	public void mNNTestPrintsNothing(){
		// This program is expected to print nothing.
		assertEquals("", run(() -> mNNTest.main(new String[0])));
	}
}
