/*
 * Static table of symbol versions. Each version gives an overall width and height, a data-region
 * width and height, and an error-correction block layout, and the constructor derives the total
 * codeword count from that layout. Rows 1 to 24 are square, growing from 10 to 144, and rows 25 to
 * 30 are rectangular. Each BlockGroup holds one shared error-correction count and one or two
 * BlockSpec entries, each giving a block count and the data codewords per block.
 */
package qr.version;

public final class QrVersion {
	/**
	 * Version n sits at VERSIONS[n - 1]; only version 24 uses two block specs.
	 */
	public static final QrVersion[] VERSIONS = {
			new QrVersion(1, 10, 10, 8, 8, new BlockGroup(5, new BlockSpec(1, 3))),
	    new QrVersion(2, 12, 12, 10, 10, new BlockGroup(7, new BlockSpec(1, 5))),
      new QrVersion(3, 14, 14, 12, 12, new BlockGroup(10, new BlockSpec(1, 8))),
      new QrVersion(4, 16, 16, 14, 14, new BlockGroup(12, new BlockSpec(1, 12))),
      new QrVersion(5, 18, 18, 16, 16, new BlockGroup(14, new BlockSpec(1, 18))),
      new QrVersion(6, 20, 20, 18, 18, new BlockGroup(18, new BlockSpec(1, 22))),
      new QrVersion(7, 22, 22, 20, 20, new BlockGroup(20, new BlockSpec(1, 30))),
      new QrVersion(8, 24, 24, 22, 22, new BlockGroup(24, new BlockSpec(1, 36))),
      new QrVersion(9, 26, 26, 24, 24, new BlockGroup(28, new BlockSpec(1, 44))),
      new QrVersion(10, 32, 32, 14, 14, new BlockGroup(36, new BlockSpec(1, 62))),
      new QrVersion(11, 36, 36, 16, 16, new BlockGroup(42, new BlockSpec(1, 86))),
      new QrVersion(12, 40, 40, 18, 18, new BlockGroup(48, new BlockSpec(1, 114))),
      new QrVersion(13, 44, 44, 20, 20, new BlockGroup(56, new BlockSpec(1, 144))),
      new QrVersion(14, 48, 48, 22, 22, new BlockGroup(68, new BlockSpec(1, 174))),
      new QrVersion(15, 52, 52, 24, 24, new BlockGroup(42, new BlockSpec(2, 102))),
      new QrVersion(16, 64, 64, 14, 14, new BlockGroup(56, new BlockSpec(2, 140))),
      new QrVersion(17, 72, 72, 16, 16, new BlockGroup(36, new BlockSpec(4, 92))),
      new QrVersion(18, 80, 80, 18, 18, new BlockGroup(48, new BlockSpec(4, 114))),
      new QrVersion(19, 88, 88, 20, 20, new BlockGroup(56, new BlockSpec(4, 144))),
      new QrVersion(20, 96, 96, 22, 22, new BlockGroup(68, new BlockSpec(4, 174))),
      new QrVersion(21, 104, 104, 24, 24, new BlockGroup(56, new BlockSpec(6, 136))),
      new QrVersion(22, 120, 120, 18, 18, new BlockGroup(68, new BlockSpec(6, 175))),
      new QrVersion(23, 132, 132, 20, 20, new BlockGroup(62, new BlockSpec(8, 163))),
      new QrVersion(24, 144, 144, 22, 22, new BlockGroup(new BlockSpec(8, 156), new BlockSpec(2, 155))),
      new QrVersion(25, 8, 18, 6, 16, new BlockGroup(7, new BlockSpec(1, 5))),
      new QrVersion(26, 8, 32, 6, 14, new BlockGroup(11, new BlockSpec(1, 10))),
      new QrVersion(27, 12, 26, 10, 24, new BlockGroup(14, new BlockSpec(1, 16))),
      new QrVersion(28, 12, 36, 10, 16, new BlockGroup(18, new BlockSpec(1, 22))),
      new QrVersion(29, 16, 36, 14, 16, new BlockGroup(24, new BlockSpec(1, 32))),
      new QrVersion(30, 16, 48, 14, 22, new BlockGroup(28, new BlockSpec(1, 49))),
	};

	public final int version;

	public final int width;

	public final int height;
	 
	/**
	 * Smaller than width in every row, for example 8 of 10 for version 1 and 14 of 32 for version
	 * 10.
	 */
	public final int dataWidth;
	
	public final int dataHeight;

	public final BlockGroup ecBlocks;

	/**
	 * Data plus error-correction codewords over all blocks: version 1 gives 1 × (3 + 5) = 8;
	 * version 24 gives 8 × (156 + 62) + 2 × (155 + 62) = 2178.
	 */
	public final int totalCodewords;

	public QrVersion(int version, int width, int height, int dataWidth, int dataHeight,
                   BlockGroup ecBlocks) {
		this.version = version;
    this.width = width;
    this.height = height;
    this.dataWidth = dataWidth;
    this.dataHeight = dataHeight;
		this.ecBlocks = ecBlocks;

		BlockSpec[] blockSpecs = ecBlocks.blockSpecs;
		int total = 0;
		for (BlockSpec blockSpec : blockSpecs) {
			int count = blockSpec.count;
			// Every block carries its own copy of the group's error-correction count, so that
			// count is multiplied by the block count; version 15 gives 2 × (102 + 42) = 288.
			total += count * (blockSpec.dataCodewords + ecBlocks.ecCodewords);
		}

		totalCodewords = total;
	}
	
	/**
	 * Prints only the version number, not the dimensions.
	 */
	@Override
	public final String toString() { return String.valueOf(version); }

	/**
	 * Describes count equally sized blocks, each holding dataCodewords data codewords.
	 */
	public static final class BlockSpec {
		public final int count;

		public final int dataCodewords;

		public BlockSpec(int count, int dataCodewords) {
			this.count = count;
			this.dataCodewords = dataCodewords;
		}

	}

  public static final class BlockGroup {
    public final BlockSpec[] blockSpecs;

    public final int ecCodewords;

    /**
     * Single-spec form used by every row except 24; the array always has exactly one entry.
     */
    public BlockGroup(int ecCodewords, BlockSpec blockSpec) {
      this.ecCodewords = ecCodewords;
      this.blockSpecs = new BlockSpec[] {blockSpec};
    }

    /**
     * Fixes the error-correction count at 62 whatever specs are passed; only version 24 calls it.
     */
    public BlockGroup(BlockSpec blockSpec1, BlockSpec blockSpec2) {
      this.ecCodewords = 62;
      this.blockSpecs = new BlockSpec[] {blockSpec1, blockSpec2};
    }

	}

}
