/*
 * Renders a print zone's detail band as fixed-width text. Each block's records come from the
 * shared params under the block's field name, are formatted column by column into character
 * matrices, and are copied into a rows-by-cols grid where '\0' marks cells that print as spaces.
 * printDetailBand handles blocks in array order, so a block floating below another needs that
 * block earlier in the array. getBlockContent fills one block, getBlockLineContent one record, and
 * getCellContent, processCellMatrix and getCellLineContent wrap and align one value. Records that
 * do not fit go to the data source's details, flagged under the zone name plus OVERFLOW_FLAG,
 * according to the overflow mode.
 */
package com.talsalia.form.prefunc.impl.printzone;

import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException;
import com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException;
import com.talsalia.form.prefunc.impl.BasePreDefinedFunctionManagerDefaultImpl;
import com.talsalia.form.prefunc.printzone.DetailPrintingPreDefinedFunctionManager;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisDataExecutorDto;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisPrintZoneDetailBandNode;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisPrintZoneDetailBlockNode;
import com.talsalia.framework.dataanalysis.dataengine.dtos.DataAnalysisPrintZoneDetailColumnNode;
import com.talsalia.mkernel.utilities.StringUtilities;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 明细打印函数声明抽象类默认实现
 */
public class DetailPrintingPreDefinedFunctionManagerDefaultImpl extends BasePreDefinedFunctionManagerDefaultImpl
	implements DetailPrintingPreDefinedFunctionManager {
	/**
	 * 溢出标记。
	 */
	public static final String OVERFLOW_FLAG = "_overflow";

	/**
	 * 浮动
	 * @param topEdgeBlockContent
	 * @param gap
	 * @param topBlockNode
	 * @return
	 */
	private int getFloatedRowIndex(char[][] topEdgeBlockContent, int gap, DataAnalysisPrintZoneDetailBlockNode topBlockNode) {
		int topRowIndex = topBlockNode.getRowIndex();
		// 由下往上找根数据块所对应的行数
		int lineNumber = 0;
		// The top block's rendered lines are scanned bottom-up for the last one that is not blank;
		// trailing blank rows of that block are ignored.
		for (lineNumber = topEdgeBlockContent.length - 1; lineNumber >= 0; lineNumber--) {
			char[] line = topEdgeBlockContent[lineNumber];
			String lineStr = getStringFromCharArray(line).trim();
			if (StringUtils.isNotEmpty(lineStr)) { // 如果找到非空格的行则退出
				break;
			}
		}
		// Example: top block at row 2, last non-blank line at index 3 and gap 1 give 2 + 1 + 3 + 1
		// = 7; if every line is blank the loop ends at -1 and the result is topRowIndex + gap.
		return topRowIndex + gap + lineNumber + 1;
	}

	/**
	 * 根据描述信息确定打印明细带的具体内容。
	 * 
	 * @param detailBandNode 明细带节点。
	 * @param analysisDataExecutorDto 分析转移对象。
	 * @return 明细带内容。
	 * @throws com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException 应用异常。
	 * @throws com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException 运行异常。
	 */
	public String printDetailBand(DataAnalysisPrintZoneDetailBandNode detailBandNode,
			DataAnalysisDataExecutorDto analysisDataExecutorDto) throws PreDefinedFunctionAppException,
			PreDefinedFunctionRuntimeException {
		//获得明细带的行数和列数
		char[][] cells = new char[detailBandNode.getRows()][detailBandNode.getCols()];
		// Set only when a block's content comes back null, which getBlockContent does when the
		// band overflow is ATTACHMENT and a block cannot hold all its records.
		boolean overflow = false;
		//获得明细带的块节点
		DataAnalysisPrintZoneDetailBlockNode[] blocks = detailBandNode.getBlocks();
		// Blocks are keyed by field name so edge references can find them; a repeated field name
		// keeps the last block.
		Map<String, DataAnalysisPrintZoneDetailBlockNode> blockRegistry = new HashMap<String, DataAnalysisPrintZoneDetailBlockNode>();
		//把块节点的名称设置为key,注册到blockRegistry中
		for (int i = 0; i < blocks.length; i++) {
			String fieldName = blocks[i].getFieldName();
			blockRegistry.put(fieldName, blocks[i]);
		}
		// Holds each processed block's rows for blocks floating below it; a null entry marks the
		// block whose overflow stopped the loop.
		Map<String, char[][]> blockContentRegistry = new HashMap<String, char[][]>();
		boolean attachmentOverflow = "ATTACHMENT".equals(detailBandNode.getOverflow()) ? true : false;
		// 对每一个块进行循环遍历
		for (int i = 0; i < blocks.length; i++) {
			DataAnalysisPrintZoneDetailBlockNode block = blocks[i];
			// 对于设置了向上浮动的块，先要找到浮动到了哪一行然后从浮动到的行开始打印
			int rowIndex = block.getRowIndex();
			// 如果该块向上浮动了
			if (!StringUtils.isEmpty(block.getTopEdgeBlock())) {
				DataAnalysisPrintZoneDetailBlockNode topBlockNode = blockRegistry.get(block.getTopEdgeBlock());
				// The referenced block must already have been processed earlier in the array, or
				// no content is registered for it yet.
				char[][] topEdgeContent = blockContentRegistry.get(block.getTopEdgeBlock());
				rowIndex = getFloatedRowIndex(topEdgeContent, block.getTopEdgeBlockGap(), topBlockNode);
				// The node's row index is overwritten, so the bottom-edge height below and any
				// later block floating off this one use the floated row.
				block.setRowIndex(rowIndex);
			}
			if (!StringUtils.isEmpty(block.getBottomEdgeBlock())) { // 如果有设置底线的情况
				DataAnalysisPrintZoneDetailBlockNode bottomBlockNode = blockRegistry.get(block.getBottomEdgeBlock());
				// 找到下线块的行索引，该行索引对应的行不打印
				int bottomRowIndex = bottomBlockNode.getRowIndex();
				// The bottom block's own row is excluded: a block at row 3 bounded by a block at
				// row 8 gets height 5, covering rows 3 to 7.
				int height = bottomRowIndex - block.getRowIndex(); 
				block.setHeight(height); // 固定重设置块的高度
			}
			// A zero or negative height, whether unset or caused by a bottom block above this one,
			// stretches the block to the band's last row; 10 rows and row index 4 give height 6.
			if (block.getHeight() <= 0) {
				block.setHeight(detailBandNode.getRows() - block.getRowIndex()); // 设置一个默认值
			}
			int columnIndex = block.getColIndex();
			String collectionFieldName = block.getFieldName();
			// The value may be null or empty, in which case getBlockContent returns an unfilled
			// grid.
			Collection collection = (Collection) analysisDataExecutorDto.getSharedData().getParams().get(collectionFieldName);
			// 获取块的内容
			char[][] blockContent = getBlockContent(collection, detailBandNode.getName(), block,
					analysisDataExecutorDto, attachmentOverflow);
			// Stored before the null check so the attachment pass below can recognise the block
			// whose collection getBlockContent already appended.
			blockContentRegistry.put(collectionFieldName, blockContent);
			if (blockContent == null) { // 如果内容为空，则可能发生了溢出
				overflow = true;
				break;
			}
			// 合并块的内容
			for (int blockLineNum = 0; blockLineNum < blockContent.length; blockLineNum++) {
				char[] blockLine = blockContent[blockLineNum];
				for (int blockColIndex = 0; blockColIndex < blockLine.length; blockColIndex++) {
					// There is no bounds check here: the block's rows must fit in the band
					// starting at (rowIndex, columnIndex), or the copy throws
					// ArrayIndexOutOfBoundsException.
					cells[rowIndex + blockLineNum][columnIndex + blockColIndex] = blockLine[blockColIndex];
				}
			}
		}
		StringBuffer res = new StringBuffer();
		// Rows are joined with newlines and no trailing one, and unfilled '\0' cells print as
		// spaces.
		if (!overflow) {
			for (int i = 0; i < detailBandNode.getRows(); i++) {
				res.append(getStringFromCharArray(cells[i]));
				if (i < detailBandNode.getRows() - 1) {
					res.append("\n");
				}
			}
		} else {
			if ("ATTACHMENT".equals(detailBandNode.getOverflow()) || "TRIM".equals(detailBandNode.getOverflow())) { // 自动生成附件
				// The flag key is the band name plus OVERFLOW_FLAG, stored with the value true in
				// the data source params.
				analysisDataExecutorDto.getDataSource().getParams().put(detailBandNode.getName() + OVERFLOW_FLAG, true);
				// 给出替代的打印内容
				if (!StringUtils.isEmpty(detailBandNode.getReplacement()) && !"TRIM".equals(detailBandNode.getOverflow())) {
					// The replacement expression is evaluated, wrapped and centred to the band
					// width, and its lines are joined with commas and printed instead of the grid.
					char[][] replacementArray = getCellContent(print(detailBandNode.getReplacement(),
							analysisDataExecutorDto), detailBandNode.getCols(), "C", true, null);
					for (int i = 0; i < replacementArray.length; i++) {
						char[] replacementLine = replacementArray[i];
						res.append(getStringFromCharArray(replacementLine));
						if (i < replacementArray.length - 1) {
							res.append(",");
						}
					}
				}
				// 将明细记录放入到附件中(如果当前为截尾模式将记录丢弃)
				if (!"TRIM".equals(detailBandNode.getOverflow())) {
					for (int i = 0; i < blocks.length; i++) {
						String fieldName = blocks[i].getFieldName();
						Collection collection = (Collection) analysisDataExecutorDto.getSharedData().getParams().get(fieldName);
						// Skips the block registered with null content, since getBlockContent
						// already appended its whole collection; every other block's collection is
						// added in full, printed or not.
						if (collection != null && !(blockContentRegistry.containsKey(fieldName) && blockContentRegistry.get(fieldName) == null)) {
							analysisDataExecutorDto.getDataSource().getDetails().addAll(collection);
						}
					}
				}
			} 
		}
		// Empty when overflow occurred and no replacement was printed.
		return res.toString();
	}

	/**
	 * 获得明细带块的内容。
	 * 
	 * @param collection 集合参数。
	 * @param printZoneName 打印区域名称。
	 * @param block 块节点。
	 * @param analysisDataExecutorDto 分析转移对象。
	 * @return 块内容。
	 * @throws com.talsalia.form.prefunc.exceptions.PreDefinedFunctionAppException 应用异常。
	 * @throws com.talsalia.form.prefunc.exceptions.PreDefinedFunctionRuntimeException 运行异常。
	 */
	public char[][] getBlockContent(Collection collection, String printZoneName,
			DataAnalysisPrintZoneDetailBlockNode block, DataAnalysisDataExecutorDto analysisDataExecutorDto,
			boolean attachmentOverflow) throws PreDefinedFunctionAppException, PreDefinedFunctionRuntimeException {
		DataAnalysisPrintZoneDetailColumnNode[] columns = block.getColumns();
		int height = block.getHeight();
		// New rows are filled with '\0', which marks the cells that no column wrote.
		char[][] blockContent = new char[height][block.getWidth()];
		// -1 means no line limit in getBlockLineContent; TRIM_REST_LINES and TRIM limit it to the
		// block height.
		int maxLine = -1;
		// 截尾、截尾剩余行并保留字段数据需要以下两个值确定
		if ("TRIM_REST_LINES".equals(block.getOverflow()) || "TRIM".equals(block.getOverflow())) {
			maxLine = blockContent.length; // 得到高度
		}

		// 进行内容渲染
		int lineNumber = 0;
		// For a null or empty collection nothing is drawn, not even titles, and the blank grid is
		// returned.
		if (!CollectionUtils.isEmpty(collection)) { // 集合有可能为空
			for (int columnIndex = 0; columnIndex < columns.length; columnIndex++) {
				DataAnalysisPrintZoneDetailColumnNode column = columns[columnIndex];
				// 对于明细带中同一行内，如果列索引设置为-1，则需要特殊处理，总是将其设置在上一列的后面
				if (column.getColIndex() == -1 && columnIndex > 0) {
					// A column at index -1 is placed after the previous one, so a previous column
					// at 0 with width 10 and hgap 2 gives 12; the node is updated in place, so
					// later calls see the resolved index.
					column.setColIndex(columns[columnIndex - 1].getColIndex() + columns[columnIndex - 1].getWidth()
							+ block.getHgap());
				}
			}
			if (block.isShowTitle()) { // 显示列说明的情况需要将列名同样处理
				Map titleMap = new HashMap();
				for (int columnIndex = 0; columnIndex < columns.length; columnIndex++) {
					DataAnalysisPrintZoneDetailColumnNode column = columns[columnIndex];
					if (!StringUtils.isEmpty(column.getDescription())) {
						titleMap.put(column.getFieldName(), print(column.getDescription(), analysisDataExecutorDto));
					}
				}
				char[][] blockTitleMartrix = getBlockLineContent(titleMap, block, 0, maxLine, null, false);
				for (; lineNumber < blockTitleMartrix.length; lineNumber++) {
					blockContent[lineNumber] = blockTitleMartrix[lineNumber];
				}
			}
			// Counts the records treated as printed; the records from this index on are the ones
			// queued as remaining.
			int breakPoint = 0;
			boolean overflow = false;
			Iterator it = collection.iterator();
			while (it.hasNext()) {
				Map row = (Map) it.next();
				// lineNumber is passed so getBlockLineContent can tell which of this record's
				// lines would pass maxLine.
				char[][] blockLineContent = getBlockLineContent(row, block, lineNumber, maxLine, analysisDataExecutorDto, true);
				// 溢出判断（文本行数大于区域可借行数）
				if (lineNumber + blockLineContent.length <= blockContent.length) {
					for (int i = 0; i < blockLineContent.length; i++) {
						blockContent[lineNumber] = blockLineContent[i];
						lineNumber++;
					}
					// The vertical gap can push lineNumber past the height, and then the next
					// record fails the fit check.
					lineNumber += block.getVgap();
					breakPoint++;
				} else { // 无法打印这条明细以及以后的明细
					// 如果选择了当块不足的时候生成附件则 只生成附件
					if (attachmentOverflow) {
						// With band-level ATTACHMENT the whole collection goes to the details, and
						// null tells printDetailBand to stop and print the replacement.
						analysisDataExecutorDto.getDataSource().getDetails().addAll(collection);
						return null;
					} else if ("ATTACHMENT".equals(block.getOverflow())) {
						// 将内容放入到附件中
						analysisDataExecutorDto.getDataSource().getDetails().addAll(collection);
						// Block-level ATTACHMENT also moves the full collection, printed records
						// included; the block then shows only its centred replacement text, whose
						// row count can differ from the height.
						analysisDataExecutorDto.getDataSource().getParams().put(printZoneName + OVERFLOW_FLAG, true);
						// 内容用替代部分来表示
						blockContent = getCellContent(print(block.getReplacement(), analysisDataExecutorDto),
								block.getWidth(), "C", true, null);
						return blockContent;
					} else if ("TRIM_REST_RECORDERS".equals(block.getOverflow())) { // 对于丢失部分内容的情况
						// Records from breakPoint on, including the one that did not fit, are
						// queued below.
						overflow = true;
					} else if ("TRIM_REST_LINES".equals(block.getOverflow()) || "TRIM".equals(block.getOverflow())) {
						// 对于填充到溢出行的情况，结束此次循环以及下次循环次数
						if (breakPoint < collection.size()) {
							// The partly fitting record counts as printed and its lines fill the
							// rows left; for TRIM_REST_LINES its cut-off cell text was already
							// queued by getBlockLineContent.
							breakPoint++;
						}
						int i = 0;
						while (i < blockLineContent.length) {
							if (lineNumber < blockContent.length) {
								blockContent[lineNumber] = blockLineContent[i];
								lineNumber++;
								i++;
							} else { // 对于填满了区域后退出整个循环
								break;
							}
						}
						overflow = true;
					}
					// For any other overflow value the loop stops with overflow still false, so
					// the later records are neither printed nor queued.
					break;
				}
			}
			// If nothing fit (breakPoint is 0), every record is recorded as remaining.
			if (overflow) {
				// 对部分内容生成附件的情况下，要为原来集合中没有打印的部分增加一个标识符号
				// 将剩余未打印部分放到detailData中，该detail已经放人的内容不进行复制
				if (!"TRIM".equals(block.getOverflow())) {
					// Example: five records with two printed queue indices 2 to 4; TRIM queues
					// nothing and sets no flag.
					analysisDataExecutorDto.getDataSource().getParams().put(printZoneName + OVERFLOW_FLAG, true);
					int collectionSize = collection.size();
					Collection detailData = analysisDataExecutorDto.getDataSource().getDetails();
					for (int i = breakPoint; i < collectionSize; i++) {
						detailData.add(CollectionUtils.get(collection, i));
					}
				}
			}
		}
		return blockContent;
	}

	/**
	 * 获得给定数据行的块行内容。
	 * @param row 当前行数据。
	 * @param block 块节点。
	 * @param lineNumber 行号。
	 * @param maxLine 允许最大行。
	 * @param analysisDataExecutorDto 数据分析DTO。
	 * @param withPatten 是否渲染模式。(如果为true，则渲染成字符串，否则不渲染)
	 * @return 块行内容。
	 */
	public char[][] getBlockLineContent(Map row, DataAnalysisPrintZoneDetailBlockNode block, int lineNumber,
			int maxLine, DataAnalysisDataExecutorDto analysisDataExecutorDto, boolean withPatten) {
		// Starts with no rows, and mergeCharArray grows it to the tallest cell among the columns;
		// an empty value adds no rows.
		char[][] blockLineContent = new char[0][];
		//得到块的列节点
		DataAnalysisPrintZoneDetailColumnNode[] columns = block.getColumns();
		Map newRow = new HashMap();
		for (int i = 0; i < columns.length; i++) {
			DataAnalysisPrintZoneDetailColumnNode column = columns[i];
			int columnIndex = column.getColIndex();
			int width = column.getWidth();
			String fieldName = column.getFieldName();
			//由列名字段得到字段值
			Object value = row.get(fieldName);
			//字段如果是字符串，则替换字符\b为字符\n
			if (value instanceof String) {
				// A '\b' in a string value becomes a line break that getCellContent splits on.
				value = StringUtils.replace(StringUtilities.replaceNull(value), "\b", "\n");
			}
			String cellValue;
			//模式处理
			if (withPatten) {
				// formatValue2Str applies the column pattern; title rows pass false and print
				// their text unchanged.
				cellValue = formatValue2Str(value, column.getPattern());
			} else {
				cellValue = StringUtilities.replaceNull(value);
			}
			//如果字段值不为空
			if (!StringUtils.isEmpty(cellValue)) {
				//根据单元格值，列宽，对齐模式，自动封装，行封装点得到单元格的字符数据矩阵
				char[][] cellMatrix = getCellContent(cellValue, width, column.getAlignment(),
						column.isAutoWrap(), column.getLineBreak());
				// 截短处理(如果超出了区域大小)
				if (maxLine > -1 && !"TRIM".equals(block.getOverflow()) && ((lineNumber + cellMatrix.length) > maxLine)) {
					// 截去的行数
					int restLines = lineNumber + cellMatrix.length - maxLine;
					String nextValue = "";
					// 将下一次打印的内容保存起来(溢出部分的信息)
					for (int beginLineNumber = Math.max(0, cellMatrix.length - restLines); beginLineNumber < cellMatrix.length; beginLineNumber++) {
						nextValue += getStringFromCharArray(cellMatrix[beginLineNumber]);
						if (beginLineNumber < (cellMatrix.length - 1)) {
							nextValue += "\n";
						}
					}
					newRow.put(fieldName, nextValue);
				}
				//合并char[][]数据到blockLineContent中，返回合并后的新二维数组
				blockLineContent = mergeCharArray(blockLineContent, cellMatrix, block.getWidth(), columnIndex);
			}
		}
		if (!newRow.isEmpty()) { //如果当前还有因为超出了截尾剩余行而没有打印的部分
			// The leftover text goes to the details as an extra record holding only the cut
			// fields; the whole cell is still merged here and is trimmed by getBlockContent's
			// copy.
			analysisDataExecutorDto.getDataSource().getDetails().add(newRow);
		}
		return blockLineContent;
	}

	/**
	 * 根据字符数组得到字符串，因为放到数组前采用的是\0填充，这里需要还原
	 *
	 * @param charArray
	 * @return
	 */
	private String getStringFromCharArray(char[] charArray) {
		// new String keeps the array length, so each row prints at full width, with '\0' turned
		// into spaces.
		return new String(charArray).replace("\0", " ");
	}
	
	/**
	 * 合并字符串数组
	 * 将contentArray合并到wrapperArray的指定columnIndex位置上，长度过长则无条件舍弃
	 * @param wrapperArray
	 * @param contentArray
	 * @param width
	 * @param columnIndex
	 */
	public char[][] mergeCharArray(char[][] wrapperArray, char[][] contentArray, int width, int columnIndex) {
		char[][] _wrapperArray = wrapperArray;
		for (int cellRowIndex = 0; cellRowIndex < contentArray.length; cellRowIndex++) {
			//得到单元格的行
			char[] cellLine = contentArray[cellRowIndex];
			char[] blockPieceLine;
			// 如果当前的明细带的高度没有明细所占的行数大则加行
			if (cellRowIndex > wrapperArray.length - 1) {
				// A cell taller than the current rows adds new block-width rows, so cells of 2 and
				// then 3 lines leave 3 rows.
				blockPieceLine = new char[width];
				_wrapperArray = (char[][]) ArrayUtils.add(_wrapperArray, blockPieceLine);
			} else {
				// 块区域的行
				blockPieceLine = _wrapperArray[cellRowIndex];
			}
			// 把单元格的行内容填充到块的指定位置中
			for (int charIndex = 0; charIndex < cellLine.length && columnIndex + charIndex < blockPieceLine.length; charIndex++) {
				// As the note above says, characters beyond the row width are dropped.
				blockPieceLine[columnIndex + charIndex] = cellLine[charIndex];
			}
		}
		return _wrapperArray;
	}

	/**
	 * 字符串数组转化为字符数组，主要主义的是\0是数组的集合字符，另外，在宽度的位置上进行了填充\0字符
	 * @param charPoint
	 * @param width
	 * @param cellValueArray
	 * @param alignment
	 * @return
	 */
	private char[] getCellLineContent(int charPoint, int width, char[] cellValueArray, String alignment) {
		//一行的宽度
		char[] rowMatrix = new char[width];
		// With more than width chars left, the next width chars fill the row unaligned, which is
		// how wrapped lines are cut; exactly width chars take the aligned branch and fill the row
		// as well.
		if (cellValueArray.length - charPoint > width) { // 后面的值长度比行长要大就取这一行的长度
			for (int i = 0; i < width; i++) {
				rowMatrix[i] = cellValueArray[charPoint + i];
			}
			return rowMatrix;
		} else {
			//剩余的字符串没有超过可打印的宽度,则根据不同的对齐模式处理
			//右对齐
			if ("R".equals(alignment)) {
				int offset = cellValueArray.length - charPoint;
				int i = offset;
				//从左边到右边
				while (charPoint < cellValueArray.length) {
					// Right alignment puts the last char at width - 1, so 4 chars in width 10 land
					// at positions 6 to 9.
					rowMatrix[width - i] = cellValueArray[charPoint];
					charPoint++;
					i--;
				}
			} else if ("C".equals(alignment)) {//居中对齐
				int offset = cellValueArray.length - charPoint; //偏移
				// Centring leans left on odd slack: 4 chars in width 10 start at 3 and end at 6.
				int _startIndex = (width - offset) / 2; //起始点
				int i = _startIndex;
				//从左边到右边
				while (charPoint < cellValueArray.length) {
					rowMatrix[i] = cellValueArray[charPoint];
					charPoint++;
					i++;
				}
			} else { //左对齐
				int i = 0;
				//从左边到右边
				while (charPoint < cellValueArray.length) {
					rowMatrix[i] = cellValueArray[charPoint];
					charPoint++;
					i++;
				}
			}
		}
		// Positions left unwritten stay '\0' and print as spaces.
		return rowMatrix;
	}

	/**
	 * 根据该表值得到单元格的内容
	 * @param cellValue 单元格字符串值
	 * @param width 单元格宽度
	 * @param alignment 对齐模式
	 * @param autoWrap 自动封装
	 * @param linebreak 封装点
	 * @return 二维的单元格表格内容数组
	 */
	private char[][] getCellContent(String cellValue, int width, String alignment, boolean autoWrap, String linebreak) {
		char[][] cellMatrix = new char[0][]; //初始为0行
		//将换行符\r替换为\n，再根据\n分割成行数组
		String[] lines = StringUtils.split(StringUtils.replace(cellValue, "\r", "\n"), "\n");

		// StringUtils.split drops empty tokens, so blank lines and the double break made from \r\n
		// collapse, and a value made only of line breaks yields zero rows.
		for (int i = 0; i < lines.length; i++) {
			//行的值(即根据\n分隔符分隔后的)
			String lineValue = lines[i];
			//如果不自动封装则截断大于宽度的部分
			if (!autoWrap) {
				if (lineValue.length() > width) {
					// Without wrapping, each source line becomes at most one row, cut at width.
					lineValue = lineValue.substring(0, width);
				}
			} else { //自动封装的情况
				//根据封装点切割
				if (!StringUtils.isEmpty(linebreak)) {
					// Each character of linebreak acts as a separator, and every piece is wrapped
					// on its own.
					String[] innerLines = StringUtils.split(lineValue, linebreak);
					for (String innerLineValue : innerLines) {
						//处理单元单元格矩阵
						cellMatrix = processCellMatrix(innerLineValue, width, alignment, cellMatrix);
					}
					// Skips the whole-line call below so the line is not added twice.
					continue;
				}
			}
			//处理单元单元格矩阵
			cellMatrix = processCellMatrix(lineValue, width, alignment, cellMatrix);
		}
		return cellMatrix;
	}

	/**
	 * 处理单元格内容矩阵
	 * @param lineValue 当前行字符内容
	 * @param width 矩阵宽度
	 * @param alignment 对齐方式
	 * @param cellMatrix 本次运算结束的字符矩阵
	 * @return
	 */
	private char[][] processCellMatrix(String lineValue, int width, String alignment, char[][] cellMatrix) {
		int charPoint = 0; //字符索引点
		//根据行内容添加到单元格矩阵中
		char[][] _cellMatrix = cellMatrix;
		//转化为字符数组
		char[] cellValueArray = lineValue.toCharArray();
		//当前行的字符串还没有处理完
		while (charPoint < cellValueArray.length) {
			//得到单元格行的内容
			char[] lineMartrix = getCellLineContent(charPoint, width, cellValueArray, alignment);
			// Each row is width chars long, so charPoint advances by width: 25 chars in width 10
			// give rows of 10, 10 and an aligned 5. A positive width is needed for the loop to
			// advance.
			charPoint += lineMartrix.length;
			//将矩阵行的值记录
			_cellMatrix = (char[][]) ArrayUtils.add(_cellMatrix, lineMartrix);
		}
		return _cellMatrix;
	}
}
