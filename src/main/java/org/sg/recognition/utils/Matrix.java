package org.sg.recognition.utils;

import java.lang.reflect.Array;
import java.util.Arrays;

/**
 * <p>
 * Vector and matrix operations.
 * </p>
 */
public class Matrix
{
	/**
	 * Create a one-hot vector of integers.
	 * @param dimension Length of the vector.
	 * @param k Position of the 1, counted from 1.
	 * @return Vector.
	 */
	public static Integer[] oneHotI(int dimension, int k)
	{
		Integer[] vector = fill(1, dimension, 0)[0];
		vector[k - 1] = 1;
		return vector;
	}
	
	/**
	 * Create a one-hot vector of decimals.
	 * @param dimension Length of the vector.
	 * @param k Position of the 1, counted from 1.
	 * @return Vector.
	 */
	public static Double[] oneHotD(int dimension, int k)
	{
		return kHotD(dimension, k, 1.0);
	}
	
	/**
	 * Create a vector of zeros with the value k at one position.
	 * @param dimension Length of the vector.
	 * @param pos Position of k, counted from 1.
	 * @param k Value.
	 * @return Vector.
	 */
	public static Double[] kHotD(int dimension, int pos, double k)
	{
		Double[] vector = fill(1, dimension, 0.0)[0];
		vector[pos - 1] = k;
		return vector;
	}
	
	/**
	 * Euclidean distance between two vectors.
	 * @param a First vector.
	 * @param b Second vector.
	 * @return Distance.
	 */
	public static double euclideanDistance(Double[] a, Double[] b)
	{
		double sum = 0;
		
		for(int i=0;i < a.length;i++)
			sum += (a[i] - b[i])*(a[i] - b[i]);
		
		return Math.sqrt(sum);
	}
	
	/**
	 * Create a matrix with all its elements set to a value.
	 * @param m Rows.
	 * @param n Columns.
	 * @param value Value of the elements, its class is the type of the matrix.
	 * @return Matrix.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T[][] fill(int m, int n, T value)
	{
		T[][] matrix = (T[][])Array.newInstance(value.getClass(), m, n);
		
		for(T[] row:matrix)
			Arrays.fill(row, value);
		
		return matrix;
	}
	
	/**
	 * Transpose a matrix.
	 * @param a Matrix.
	 * @return Transposed matrix.
	 */
	public static Integer[][] trans(Integer[][] a)
	{
		Integer[][] t = new Integer[a[0].length][a.length];
		
		for(int i=0;i < a.length;i++)
			for(int j=0;j < a[0].length;j++)
				t[j][i] = a[i][j];
		
		return t;
	}
	
	/**
	 * Multiply two matrices.
	 * @param a Matrix of m x n.
	 * @param b Matrix of n x p.
	 * @return Product of m x p.
	 */
	public static Integer[][] mult(Integer[][] a, Integer[][] b)
	{
		Integer[][] product = fill(a.length, b[0].length, 0);
		
		for(int i=0;i < a.length;i++)
			for(int j=0;j < b[0].length;j++)
				for(int k=0;k < b.length;k++)
					product[i][j] += a[i][k]*b[k][j];
		
		return product;
	}
}
