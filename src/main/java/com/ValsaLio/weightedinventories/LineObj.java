package com.ValsaLio.weightedinventories;

/**
 * One weight line, "modid:name = weight". The "=" may be missing, as in the lines postInit builds
 * as "modid:name 1.0".
 */
public class LineObj {
	
	private String modid;
	private String name;
	private double head;
	
	public LineObj(String line)
	{
		// Splits the id from the weight at the "=", or else at the first space.
		String[] parts = line.trim().split("\\s*=\\s*|\\s+", 2);
		// Only the first colon splits, so "a:b:c" gives "a" and "b:c".
		String[] id = parts[0].split(":", 2);
		this.modid = id[0];
		this.name = id[1];
		this.head = Double.parseDouble(parts[1]);
	}
	
	public String getmodid()
	{
		return modid;
	}
	
	public String getName()
	{
		return name;
	}
	
	public double getHead()
	{
		return head;
	}
}
