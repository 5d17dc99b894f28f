/*
 * Represents the AGDcl declaration form 'data' Name TypeArgs '=' DataConstructors 'with' QNames
 * ';' as a tree node. The node holds its eight children lazily, and each child accessor demands
 * and caches its value. Its meaning comes from forwarding: evalForward rewrites the node into an
 * appended pair of declarations. The first is a nonterminal declaration with the same name, type
 * arguments and attribute list, and the second is the constructor declarations that the ctors
 * child synthesizes. initProductionAttributeDefinitions fills the shared static equation tables,
 * while Factory and Prodleton build instances from plain child arrays or from reflected ASTs.
 */
package silver.compiler.extension.data;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NName;
import silver.compiler.definition.core.PappendAGDcl;
import silver.compiler.definition.core.PdataNTQualifier;
import silver.compiler.definition.core.PnilNTQualifier;
import silver.compiler.definition.core.PnonterminalModifiersNone;
import silver.compiler.definition.core.TData_kwd;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TNonTerminal_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.core.TWith_kwd;
import silver.compiler.definition.type.syntax.NBracketedOptTypeExprs;
import silver.compiler.extension.convenience.NQNames;
import silver.compiler.extension.convenience.PnonterminalWithDcl;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.PgetTermThatWasDecorated;

/**
 * Every table below is static, so all instances share one set of attribute equations and storage
 * layouts; only the child fields and the location annotation differ per node.
 */
public final class PdataDclWith extends NAGDcl {

	/**
	 * Children of production silver:compiler:extension:data:dataDclWith.
	 */
	public static final int i__G_7 = 0;
	/**
	 * These indices follow the constructor's argument order and the order of the children arrays
	 * used by Factory and Prodleton; changing one without the others misroutes children.
	 */
	public static final int i_id = 1;
	public static final int i_tl = 2;
	public static final int i__G_4 = 3;
	public static final int i_ctors = 4;
	public static final int i__G_2 = 5;
	public static final int i_attrs = 6;
	public static final int i__G_0 = 7;
	/**
	 * Slots 0, 3, 5 and 7 are the terminal children, which carry no nonterminal type name and so
	 * are null here.
	 */
	public static final String[] childTypes = new String[] {
		null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, "silver:compiler:extension:data:DataConstructors", null, "silver:compiler:extension:convenience:QNames", null};

	/**
	 * Local attribute occurrences for production silver:compiler:extension:data:dataDclWith.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_data_dataDclWith;
	/**
	 * Both the size and the names come from the count kept in Init, so this array and the local
	 * attribute tables below always have the same length.
	 */
	public static final String occurs_local[] = new String[num_local_attrs];

	/**
	 * Initialize synthesized attribute space for productions, just in case they're generated
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];

	/**
	 * Initialize child inherited attribute space for productions, just in case they're generated
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	static {
		// Only the four nonterminal children get inherited-attribute slots; the terminal slots
		// stay null because terminals are never decorated with inherited attributes.
		childInheritedAttributes[i_id] = new Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_tl] = new Lazy[NBracketedOptTypeExprs.num_inh_attrs];
		childInheritedAttributes[i_ctors] = new Lazy[NDataConstructors.num_inh_attrs];
		childInheritedAttributes[i_attrs] = new Lazy[NQNames.num_inh_attrs];
	}

	/**
	 * Initialize local attribute space for productions, just in case they're generated
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Initialize forwarding inherited attribute space for productions, just in case they're generated
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];

	/**
	 * Which local attributes are forwards.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * The value -1 appears for all eight children, so no child's inherited context is tied to a
	 * type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Node children.
	 */
	private Object child_dataKwd;
	/**
	 * Each child field first holds whatever the constructor received, which may be an unevaluated
	 * thunk; the matching accessor replaces it with the demanded value.
	 */
	private Object child_id;
	private Object child_tl;
	private Object child_equal;
	private Object child_ctors;
	private Object child_withKwd;
	private Object child_attrs;
	private Object child_semi;

	/**
	 * Constructs the node.
	 */
	public PdataDclWith(final NOriginInfo origin, final boolean isUniqueInvocation,final Object c_dataKwd,final Object c_id,final Object c_tl,final Object c_equal,final Object c_ctors,final Object c_withKwd,final Object c_attrs,final Object c_semi,final Object a_silver_core_location) {
		// Uniqueness and the location annotation go to the superclass; the children are kept here
		// without being evaluated.
		super(isUniqueInvocation,a_silver_core_location);
		// Setup node.
		this.child_dataKwd = c_dataKwd;
		this.child_id = c_id;
		this.child_tl = c_tl;
		this.child_equal = c_equal;
		this.child_ctors = c_ctors;
		this.child_withKwd = c_withKwd;
		this.child_attrs = c_attrs;
		this.child_semi = c_semi;
	}

	/**
	 * Construct the node with origin, not as a unique invocation.
	 */
	public PdataDclWith(final NOriginInfo origin, final Object c_dataKwd,final Object c_id,final Object c_tl,final Object c_equal,final Object c_ctors,final Object c_withKwd,final Object c_attrs,final Object c_semi,final Object a_silver_core_location) {
		// The shorter constructors chain into this one, so every construction path ends up in the
		// full constructor with a false or null default.
		this(origin, false,c_dataKwd,c_id,c_tl,c_equal,c_ctors,c_withKwd,c_attrs,c_semi,a_silver_core_location);
	}

	/**
	 * Construct the node without origin.
	 */
	public PdataDclWith(final boolean isUniqueInvocation, final Object c_dataKwd,final Object c_id,final Object c_tl,final Object c_equal,final Object c_ctors,final Object c_withKwd,final Object c_attrs,final Object c_semi,final Object a_silver_core_location) {
		// Passing a null origin means the node is built with no origin information.
		this(null, isUniqueInvocation,c_dataKwd,c_id,c_tl,c_equal,c_ctors,c_withKwd,c_attrs,c_semi,a_silver_core_location);
	}

	/**
	 * Construct the node without origin or uniqueness.
	 */
	public PdataDclWith(final Object c_dataKwd,final Object c_id,final Object c_tl,final Object c_equal,final Object c_ctors,final Object c_withKwd,final Object c_attrs,final Object c_semi,final Object a_silver_core_location) {
		// Delegates with a null origin, which then delegates with isUniqueInvocation set to false.
		this(null, c_dataKwd,c_id,c_tl,c_equal,c_ctors,c_withKwd,c_attrs,c_semi,a_silver_core_location);
	}

	/**
	 * Accessor for the child.
	 */
	public final TData_kwd getChild__G_7() {
		// Util.demand forces a thunk, and the value is written back so that later calls skip
		// evaluation; if the value is not a TData_kwd, the cast throws ClassCastException.
		TData_kwd result = (TData_kwd) Util.demand(child_dataKwd);
		child_dataKwd = result;
		return result;
	}

	/**
	 * Accessor for the child.
	 */
	public final NName getChild_id() {
		NName result = (NName) Util.demand(child_id);
		child_id = result;
		return result;
	}

	/**
	 * Accessor for the child.
	 */
	public final NBracketedOptTypeExprs getChild_tl() {
		NBracketedOptTypeExprs result = (NBracketedOptTypeExprs) Util.demand(child_tl);
		child_tl = result;
		return result;
	}

	/**
	 * Accessor for the child.
	 */
	public final TEqual_t getChild__G_4() {
		TEqual_t result = (TEqual_t) Util.demand(child_equal);
		child_equal = result;
		return result;
	}

	/**
	 * Accessor for the child.
	 */
	public final NDataConstructors getChild_ctors() {
		NDataConstructors result = (NDataConstructors) Util.demand(child_ctors);
		child_ctors = result;
		return result;
	}

	/**
	 * Accessor for the child.
	 */
	public final TWith_kwd getChild__G_2() {
		TWith_kwd result = (TWith_kwd) Util.demand(child_withKwd);
		child_withKwd = result;
		return result;
	}

	/**
	 * Accessor for the child.
	 */
	public final NQNames getChild_attrs() {
		NQNames result = (NQNames) Util.demand(child_attrs);
		child_attrs = result;
		return result;
	}

	/**
	 * Accessor for the child.
	 */
	public final TSemi_t getChild__G_0() {
		TSemi_t result = (TSemi_t) Util.demand(child_semi);
		child_semi = result;
		return result;
	}

	/**
	 * Access an arbitrary child by its index.
	 * @param index The production index of the child to access.
	 */
	public Object getChild(final int index) {
		// Dispatches on the production index to the demanding accessors, so reading a child this
		// way also caches it; any index outside 0 to 7 yields null.
		switch(index) {
		case i__G_7: return this.getChild__G_7();
		case i_id: return this.getChild_id();
		case i_tl: return this.getChild_tl();
		case i__G_4: return this.getChild__G_4();
		case i_ctors: return this.getChild_ctors();
		case i__G_2: return this.getChild__G_2();
		case i_attrs: return this.getChild_attrs();
		case i__G_0: return this.getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Access an arbitrary child by its index, without demanding it.
	 * @param index The production index of the child to access.
	 */
	public Object getChildLazy(final int index) {
		// Returns the raw field, which is an unevaluated thunk until some accessor has demanded it
		// and the cached value after that.
		switch(index) {
		case i__G_7: return child_dataKwd;
		case i_id: return child_id;
		case i_tl: return child_tl;
		case i__G_4: return child_equal;
		case i_ctors: return child_ctors;
		case i__G_2: return child_withKwd;
		case i_attrs: return child_attrs;
		case i__G_0: return child_semi;
		default: return null;
		}
	}

	/**
	 * Access the decoration site of a child by its index.
	 * @param index The production index of the child to access. 
	 */
	public Lazy getChildDecSite(final int index) {
		// No child of this production has a decoration site, so every index yields null.
		switch(index) {
		default: return null;
		}
	}

	/**
	 * The number of children this production has.
	 */
	public final int getNumberOfChildren() {
		// Eight matches the length of childTypes, childInheritedAttributes and
		// childInhContextTypeVars.
		return 8;
	}

	/**
	 * Access synthesized attribute, but as a lazy Thunk.
	 */
	public Lazy getSynthesized(final int index) {
		// Indexed by AGDcl synthesized attribute number; a slot with no equation here returns
		// null.
		return synthesizedAttributes[index];
	}

	/**
	 * Access local inherited attributes.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Reconstruct this node and its children as undecorated trees.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		// Terminal children are reused straight from the fields, while the nonterminal children
		// are taken undecorated from the context, which rebuilds a copy of the tree free of
		// decoration and keeps the same location.
		return new PdataDclWith(this.child_dataKwd, context.childUndecoratedLazy(i_id), context.childUndecoratedLazy(i_tl), this.child_equal, context.childUndecoratedLazy(i_ctors), this.child_withKwd, context.childUndecoratedLazy(i_attrs), this.child_semi, this.anno_silver_core_location);
	}

	public boolean hasForward() {
		// Always true, so any attribute without an equation here is answered by the tree that
		// evalForward builds.
		return true;
	}

	public Node evalForward(final DecoratedNode context) {
		// Builds appendAGDcl(nonterminalWithDcl(...), ctorDcls of ctors, location). The inner
		// declaration receives a data qualifier that wraps the original data keyword unchanged, a
		// fresh 'nonterminal' keyword, the undecorated id and tl, no modifiers, a fresh 'with'
		// keyword, the undecorated attrs and a fresh ';'.
		return new PappendAGDcl(false, new PnonterminalWithDcl(false, new PdataNTQualifier(false, context.childAsIsLazy(i__G_7), new PnilNTQualifier(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Each location thunk takes the location annotation of the term that was
				// decorated, so every generated node reports the source position of this
				// declaration; being lazy, it is computed only if some consumer reads it.
				return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Keyword tokens created for the forward are not in the source text, so they get
				// locations from bogusLoc instead of real positions.
				return new TNonTerminal_kwd(new StringCatter("nonterminal"),PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
			}
		}), Thunk.transformUndecorate(context.childDecoratedLazy(i_id)), Thunk.transformUndecorate(context.childDecoratedLazy(i_tl)), new PnonterminalModifiersNone(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// A fresh 'with' keyword is built here; the original with keyword and semicolon
				// children are not placed in the forward tree.
				return new TWith_kwd(new StringCatter("with"),PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
			}
		}), Thunk.transformUndecorate(context.childDecoratedLazy(i_attrs)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new TSemi_t(new StringCatter(";"),PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
			}
		}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		})), context.childDecoratedSynthesizedLazy(i_ctors, Init.silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors), new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}));
	}

	/**
	 * Access forwarding inherited attributes.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		// One shared table sized by the AGDcl inherited attribute count supplies the inherited
		// attributes given to the forward tree.
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		// The key must be below num_local_attrs, or the array access throws
		// ArrayIndexOutOfBoundsException; this applies to each local accessor below.
		return localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PdataDclWith.occurs_local[index];
	}

	public String getName() {
		return "silver:compiler:extension:data:dataDclWith";
	}

	/**
	 * Get the type of this node.
	 */
	public final TypeRep getType() {
		// A new BaseTypeRep is built on each call; AGDcl takes no type arguments, so no AppTypeRep
		// is needed.
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}

	static void initProductionAttributeDefinitions() {
		// Concatenates "data ", the unparse of id, the unparse of tl, " = ", the unparse of ctors
		// and ";". For example, id "Maybe", tl "<a>" and ctors "Just(a) | Nothing" give "data
		// Maybe<a> = Just(a) | Nothing;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Children are read by literal index, 1 for id, 2 for tl and 4 for ctors, which
				// must stay in step with i_id, i_tl and i_ctors.
				return new StringCatter(new StringCatter("data "),new StringCatter((StringCatter)context.childDecorated(1/*id*/).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name),new StringCatter((StringCatter)context.childDecorated(2/*tl*/).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_BracketedOptTypeExprs),new StringCatter(new StringCatter(" = "),new StringCatter((StringCatter)context.childDecorated(4/*ctors*/).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors),new StringCatter(";"))))));
			}
		};
		// Passes the declared name down to the constructors, taken from the name synthesized by
		// the decorated id child.
		childInheritedAttributes[4/*ctors*/][Init.silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(1/*id*/).synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name);
			}
		};
		// Passes the type arguments down as an undecorated BracketedOptTypeExprs tree, so the
		// constructors receive syntax they can place or decorate themselves instead of this node's
		// decorated child.
		childInheritedAttributes[4/*ctors*/][Init.silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructors] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (NBracketedOptTypeExprs)context.childDecorated(2/*tl*/).undecorate();
			}
		};
	}

	/**
	 * Builds the production from positional arrays: children[0] to children[7] follow the index
	 * constants, and annotations[0] is the location.
	 */
	public static final class Factory extends NodeFactory<NAGDcl> {

		/**
		 * Invoke the constructor for this production.
		 */
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// No length or type check is made here, so arrays shorter than eight children or one
			// annotation throw ArrayIndexOutOfBoundsException.
			return new PdataDclWith(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], annotations[0]);
		}

		public final AppTypeRep getType() {
			// The production type is curried: a function of eight children plus the named location
			// annotation, applied in turn to each child type, then Location, then the result type
			// AGDcl.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[]{"location"}),
				new BaseTypeRep("silver:compiler:definition:core:Data_kwd")),
				new BaseTypeRep("silver:compiler:definition:core:Name")),
				new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")),
				new BaseTypeRep("silver:compiler:definition:core:Equal_t")),
				new BaseTypeRep("silver:compiler:extension:data:DataConstructors")),
				new BaseTypeRep("silver:compiler:definition:core:With_kwd")),
				new BaseTypeRep("silver:compiler:extension:convenience:QNames")),
				new BaseTypeRep("silver:compiler:definition:core:Semi_t")),
				new BaseTypeRep("silver:core:Location")),
				new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
		}

		/**
		 * For debugging purposes. Just returns the production's fully-qualified name.
		 */
		public final String toString() {
			return "silver:compiler:extension:data:dataDclWith";
		}
	}

	/**
	 * One prodleton and one factory exist per production, and each instance returns the same
	 * prodleton from getProdleton.
	 */
	public static final RTTIManager.Prodleton<PdataDclWith> prodleton = new Prodleton();
	public static final NodeFactory<NAGDcl> factory = new Factory();

	/**
	 * Prodleton for production silver:compiler:extension:data:dataDclWith.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PdataDclWith> {

		/**
		 * Reify an AST to a fully decorated parse tree.
		 */
		@Override
		public PdataDclWith reify(final NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checks run before any child is built: the requested result type must unify with
			// AGDcl, there must be exactly eight child ASTs, and the annotation names must equal
			// exactly ["silver:core:location"] in order. Any mismatch throws SilverError.
			assert(annotationNames.length == annotationASTs.length);
			
			int ia_silver_core_location = 0;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
			if(! TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:data:dataDclWith AST.");
			}
			if(childASTs.length != 8) {
				throw new SilverError("Production silver:compiler:extension:data:dataDclWith expected 8 child(ren), but got " + childASTs.length + ".");
			}
			
			String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:data:dataDclWith expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_dataKwd = null;
			try {
				// Each child is reified against its declared type, and a failure is rethrown with
				// the production name, child name, child count and index, so the trace shows which
				// child failed.
				c_dataKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Data_kwd"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "_G_7", 8, 0, e);
			}
			Object c_id = null;
			try {
				c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "id", 8, 1, e);
			}
			Object c_tl = null;
			try {
				c_tl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "tl", 8, 2, e);
			}
			Object c_equal = null;
			try {
				c_equal = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[3]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "_G_4", 8, 3, e);
			}
			Object c_ctors = null;
			try {
				c_ctors = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:data:DataConstructors"), childASTs[4]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "ctors", 8, 4, e);
			}
			Object c_withKwd = null;
			try {
				c_withKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[5]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "_G_2", 8, 5, e);
			}
			Object c_attrs = null;
			try {
				c_attrs = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[6]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "attrs", 8, 6, e);
			}
			Object c_semi = null;
			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[7]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:data:dataDclWith", "_G_0", 8, 7, e);
			}

			Object a_silver_core_location = null;
			try {
				// The location annotation is reified last, and its failure is wrapped with the
				// annotation name instead of a child index.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:data:dataDclWith", "silver:core:location", e);
			}
			return new PdataDclWith(c_dataKwd, c_id, c_tl, c_equal, c_ctors, c_withKwd, c_attrs, c_semi,a_silver_core_location);
		}
		@Override
		public PdataDclWith constructDirect(Object[] children, Object[] annos) {
			// Children are read in index order 0 to 7 without type checks, unlike reify; the
			// counter is then reset to 0 to read the single annotation.
			int counter = 0;
			Object c_dataKwd = children[counter];
			counter = counter + 1;
			Object c_id = children[counter];
			counter = counter + 1;
			Object c_tl = children[counter];
			counter = counter + 1;
			Object c_equal = children[counter];
			counter = counter + 1;
			Object c_ctors = children[counter];
			counter = counter + 1;
			Object c_withKwd = children[counter];
			counter = counter + 1;
			Object c_attrs = children[counter];
			counter = counter + 1;
			Object c_semi = children[counter];
			counter = counter + 1;
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter = counter + 1;
			return new PdataDclWith(c_dataKwd, c_id, c_tl, c_equal, c_ctors, c_withKwd, c_attrs, c_semi,a_silver_core_location);
		}
		
		public String getName() {
			return "silver:compiler:extension:data:dataDclWith";
		}
		
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {
			return NAGDcl.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// The signature text lists the children in the same order as the index constants, with
			// terminals shown as quoted keywords.
			return "top::AGDcl ::= 'data' id::Name tl::BracketedOptTypeExprs '=' ctors::DataConstructors 'with' attrs::QNames ';' ";
		}
		
		public int getChildCount() {
			return 8;
		}
		
		/**
		 * The single annotation is silver:core:location, matching the one name that reify accepts.
		 */
		public int getAnnoCount() {
			return 1;
		}
		
		public String[] getOccursInh() {
			return PdataDclWith.occurs_inh;
		}
		
		public String[] getChildTypes() {
			return PdataDclWith.childTypes;
		}
		
		/**
		 * Returns the same shared table that initProductionAttributeDefinitions fills, so
		 * reflective decoration sees the ntName and ntTypeArgs equations for ctors.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return PdataDclWith.childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PdataDclWith> getProdleton() {
		return prodleton;
	}

}
