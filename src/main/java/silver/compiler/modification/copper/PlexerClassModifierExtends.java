/*
 * Represents one tree node for the production that pairs an extends keyword with a list of lexer
 * classes, carrying a location annotation. Both children are stored as possibly-unevaluated values
 * that are forced and cached on first typed access. Attribute equations live in static tables
 * shared by every instance; initProductionAttributeDefinitions fills the synthesized table with
 * unparse, lexerClassModifiers and superClasses equations. The nested Prodleton rebuilds nodes
 * from an AST or from plain arrays, and Factory builds them from child and annotation arrays.
 */
package silver.compiler.modification.copper;

import common.NodeFactory;
import common.RTTIManager;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PlexerClassModifierExtends extends NLexerClassModifier {
	/**
	 * Child slot indices; they match the cases of getChild and getChildLazy, with 0 for the
	 * keyword and 1 for cls.
	 */
	public static final int i__G_1 = 0;
	public static final int i_cls = 1;
	/**
	 * Entry 0 is null and only entry 1 names a type; Prodleton.getChildTypes hands this same array
	 * out.
	 */
	public static final String childTypes[] = {null, "silver:compiler:modification:copper:LexerClasses"};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassModifierExtends;
	public static final String occurs_local[] = new String[num_local_attrs];
	public static final common.Lazy synthesizedAttributes[] = new common.Lazy[num_syn_attrs];
	/**
	 * Row 0 is never allocated, so getChildInheritedAttributes(0) returns null while row 1 gets
	 * one slot per inherited attribute of NLexerClasses.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	static {
		childInheritedAttributes[1] = new common.Lazy[NLexerClasses.num_inh_attrs];
	}
	public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
	public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Allocated at full inherited size even though hasForward returns false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, both -1.
	 */
	public static final int childInhContextTypeVars[] = {-1, -1};
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];
	/**
	 * Each child field first holds whatever the constructor received, possibly a thunk, and is
	 * overwritten with the forced value by its getter.
	 */
	private Object extendsKwd;
	private Object cls;
public static final RTTIManager.Prodleton<PlexerClassModifierExtends> prodleton = new Prodleton();

	public PlexerClassModifierExtends(final NOriginInfo originInfo, final boolean isUniqueInvocation, final Object c_extendsKwd, final Object c_cls, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.extendsKwd = c_extendsKwd;
		this.cls = c_cls;
	}
	public PlexerClassModifierExtends(final NOriginInfo originInfo, final Object c_extendsKwd, final Object c_cls, final Object a_silver_core_location) {
		this(originInfo, false, c_extendsKwd, c_cls, a_silver_core_location);
	}
	public PlexerClassModifierExtends(final boolean isUniqueInvocation, final Object c_extendsKwd, final Object c_cls, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_extendsKwd, c_cls, a_silver_core_location);
	}
	public PlexerClassModifierExtends(final Object c_extendsKwd, final Object c_cls, final Object a_silver_core_location) {
		this(null, c_extendsKwd, c_cls, a_silver_core_location);
	}
	/**
	 * common.Util.demand forces the stored value and the result is written back, so later calls
	 * skip evaluation; the cast fails with ClassCastException if the child is not a TExtends_kwd.
	 */
	public final TExtends_kwd getChild__G_1() {
		final TExtends_kwd result = (TExtends_kwd)common.Util.demand(this.extendsKwd);
		this.extendsKwd = result;
		return result;
	}
	public final NLexerClasses getChild_cls() {
		final NLexerClasses result = (NLexerClasses)common.Util.demand(this.cls);
		this.cls = result;
		return result;
	}
	/**
	 * Any index other than 0 or 1 yields null instead of throwing.
	 */
	public final Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild__G_1();
		case 1: return this.getChild_cls();
		default: return null;
		}
	}
	/**
	 * Returns the stored field without forcing it, so an unevaluated child stays unevaluated.
	 */
	public final Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.extendsKwd;
		case 1: return this.cls;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site here, so every index returns null.
	 */
	public final common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Reads the static table shared by all instances; an index past num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds the node with the keyword as stored and the location annotation, but takes child 1
	 * in undecorated form from the decorated context; the new node uses the three-argument
	 * constructor, so its origin is null and isUniqueInvocation is false.
	 */
	public final common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PlexerClassModifierExtends(this.extendsKwd, context.childUndecoratedLazy(1), this.anno_silver_core_location);
	}
	public final boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward returning false; it always throws.
	 */
	public final common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:lexerClassModifierExtends erroneously claimed to forward");
	}
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public final String getName() {
		return "silver:compiler:modification:copper:lexerClassModifierExtends";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier");
	}
	/**
	 * Installs this production's equations into the shared synthesized table; each equation reads
	 * child 1 through the decorated context, not through the node fields.
	 */
	static void initProductionAttributeDefinitions() {
		// The unparse value appends the literal "extends " to child 1's unparse using the string
		// semigroup's append; if cls unparses to "X", the result is "extends X".
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifier] = new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx; return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("extends "), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClasses)}, null);
		}
		};
		// The collection attribute object is created only when the slot is still empty, so an
		// existing one is kept and only its base value is set below.
		if(synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier] == null) {
			synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier] = new silver.compiler.modification.copper.CAlexerClassModifiers(Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier]).setBase(new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx; return new common.ConsCell(new silver.compiler.definition.concrete_syntax.ast.PlexerClassExtends(false, context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClasses), context.contextInheritedLazy(Init.silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_LexerClassModifier), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation)(common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location(); } })), common.ConsCell.nil);
		}
		});
		// Same create-if-empty pattern as lexerClassModifiers above.
		if(synthesizedAttributes[Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_modification_copper_LexerClassModifier] == null) {
			synthesizedAttributes[Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_modification_copper_LexerClassModifier] = new silver.compiler.modification.copper.CAsuperClasses(Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_modification_copper_LexerClassModifier);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_modification_copper_LexerClassModifier]).setBase(new common.Lazy() {
		public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx; return context.childDecorated(1).synthesized(Init.silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClasses);
		}
		});
	}
	public final static class Prodleton extends RTTIManager.Prodleton<PlexerClassModifierExtends> {
		public final String getName() {
			return "silver:compiler:modification:copper:lexerClassModifierExtends";
		}
		public final RTTIManager.Nonterminalton<NLexerClassModifier> getNonterminalton() {
			return NLexerClassModifier.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::LexerClassModifier ::= 'extends' cls::LexerClasses ";
		}
		/**
		 * Checks run in order (result type unifies, exactly two child ASTs, annotation names
		 * exactly equal to the expected list) before any child is reified, so a malformed AST
		 * fails before reification starts.
		 */
		public final PlexerClassModifierExtends reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int locationIndex = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier");
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassModifierExtends AST.");
			}
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:lexerClassModifierExtends expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// After this line locationIndex is 1 and the expected list is just
			// "silver:core:location"; Arrays.equals also compares order and length.
			String[] expectedAnnotationNames = new String[1];
			expectedAnnotationNames[locationIndex++] = "silver:core:location";
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:lexerClassModifierExtends expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_extendsKwd = null;
			Object c_cls = null;
			Object location = null;
			try {
				// A failure here is rethrown with the production name, child name "_G_1", child
				// count 2 and index 0, so the error points at the exact child.
				c_extendsKwd = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:Extends_kwd"), childASTs[0]);
			} catch(common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifierExtends", "_G_1", 2, 0, s);
			}
			try {
				c_cls = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:copper:LexerClasses"), childASTs[1]);
			} catch(common.exceptions.SilverException s) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:lexerClassModifierExtends", "cls", 2, 1, s);
			}
			try {
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(common.exceptions.SilverException s) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:lexerClassModifierExtends", "silver:core:location", s);
			}
			// The reified location is passed as the annotation argument; no origin information is
			// attached.
			return new PlexerClassModifierExtends(c_extendsKwd, c_cls, location);
		}
		/**
		 * Reads children[0] and children[1], then resets counter to 0 to read annos[0]; there is
		 * no length check, so shorter arrays throw ArrayIndexOutOfBoundsException.
		 */
		public final PlexerClassModifierExtends constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_extendsKwd = children[counter];
			counter++;
			final Object c_cls = children[counter];
			counter++;
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new PlexerClassModifierExtends(c_extendsKwd, c_cls, location);
		}
		public final int getChildCount() {
			return 2;
		}
		public final int getAnnoCount() {
			return 1;
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getChildTypes() {
			return childTypes;
		}
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public final RTTIManager.Prodleton<PlexerClassModifierExtends> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NLexerClassModifier> factory = new Factory();
	public final static class Factory extends NodeFactory<NLexerClassModifier> {
		/**
		 * The origin context argument is not passed on; children and annotations are taken by
		 * position, as in constructDirect.
		 */
		public final NLexerClassModifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlexerClassModifierExtends(children[0], children[1], annotations[0]);
		}
		public final common.AppTypeRep getType() {
			// Built by applying a FunctionTypeRep with two positional parameters and one named
			// "location" annotation, in turn, to the keyword type, the LexerClasses type, the
			// Location type and the result type LexerClassModifier.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"location"}), new common.BaseTypeRep("silver:compiler:modification:copper:Extends_kwd")), new common.BaseTypeRep("silver:compiler:modification:copper:LexerClasses")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:modification:copper:LexerClassModifier"));
		}
		public final String toString() {
			return "silver:compiler:modification:copper:lexerClassModifierExtends";
		}
	}
}
