// Stands in for the placeholder library's parser builder: each call switches one kind of markup on
package eu.pb4.placeholders.api.parsers;

public class ParserBuilder {
	private boolean tags;
	private boolean placeholders;
	private boolean markdown;

	public ParserBuilder simplifiedTextFormat() {
		tags = true;
		return this;
	}

	public ParserBuilder serverPlaceholders() {
		placeholders = true;
		return this;
	}

	public ParserBuilder markdown() {
		markdown = true;
		return this;
	}

	public NodeParser build() {
		return new NodeParser(tags, placeholders, markdown);
	}
}
