/*
 * Defines a Silver production node that builds a ConstraintList from an antiquote token, a left
 * brace, an Expr child and a right brace, plus a location annotation. The four children are kept
 * as possibly-lazy objects that the typed getters force and cache on first use. When decorated,
 * the node forwards to an empty constraint list that carries the decorated term's location. Its
 * only production attribute, unparse, wraps the Expr's unparse in "$ConstraintList{" and "}".
 * Instances come from the constructors, from the Factory's argument arrays, or from the Prodleton,
 * which either rebuilds one from a reflected AST with type and arity checks or builds one directly
 * from arrays. The attribute tables are static and shared by every instance; the unparse slot
 * stays null until initProductionAttributeDefinitions fills it.
 */
package silver.compiler.extension.silverconstruction;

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

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.type.syntax.NConstraintList;
import silver.compiler.definition.type.syntax.PnilConstraint;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Child positions 0 to 3 follow the order of the constructor parameters, the reify steps and the
 * factory arrays: antiquote token, left brace, Expr, right brace.
 */
public final class PantiquoteConstraintList extends NConstraintList {
	// acceptable child indices
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	/**
	 * These constants are the only indices that getChild and getChildLazy accept; any other index
	 * gives null.
	 */
	public static final int i__G_0 = 3;
	// types of children and inherited attributes
	public static final String[] childTypes = new String[]{
		null, 
		null, 
		"silver:compiler:definition:core:Expr", 
		null
	};
	// Locals info
	// occurs on values
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_silverconstruction_antiquoteConstraintList;
	/**
	 * Sized by the local-attribute count from Init; getNameOfLocalAttr indexes it directly, so an
	 * out-of-range key throws.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	
	// Lazy values for boilerplate construction of attributes
	// the normal ones
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only row 2 (the Expr child) is allocated below, so
	 * getChildInheritedAttributes returns null for the three token children.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	// for locals, we need their occurs
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

/**
 * Sized by the inherited-attribute count and returned unchanged by getForwardInheritedAttributes,
 * so every instance shares it.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
		-1, 
		-1, 
		-1, 
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Only the Expr child is a nonterminal that takes inherited attributes, so only its row
		// gets an array, sized by NExpr's inherited count.
		childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
	}
	// Child values
	private Object childAntiquote;
	/**
	 * Each child field first holds whatever the caller passed (a thunk or a value); the matching
	 * getter replaces it with the forced value.
	 */
	private Object childLCurly;
	private Object childE;
	private Object childRCurly;
	
	public PantiquoteConstraintList(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly, final Object a_location) {
		super(isUniqueInvocation, a_location);
		this.childAntiquote = c_antiquote;
		this.childLCurly = c_lCurly;
		this.childE = c_e;
		this.childRCurly = c_rCurly;
	}
	/**
	 * Delegating constructors default isUniqueInvocation to false and origin to null.
	 */
	public PantiquoteConstraintList(final NOriginInfo origin, final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly, final Object a_location) {
		this(origin, false, c_antiquote, c_lCurly, c_e, c_rCurly, a_location);
	}
	public PantiquoteConstraintList(final boolean isUniqueInvocation, final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly, final Object a_location) {
		this(null, isUniqueInvocation, c_antiquote, c_lCurly, c_e, c_rCurly, a_location);
	}
	public PantiquoteConstraintList(final Object c_antiquote, final Object c_lCurly, final Object c_e, final Object c_rCurly, final Object a_location) {
		this(null, c_antiquote, c_lCurly, c_e, c_rCurly, a_location);
	}
	public final TAntiquoteConstraintList_t getChild__G_3() {
		// Util.demand forces the stored object; writing the result back means later calls skip
		// evaluation and getChildLazy then returns the forced value.
		TAntiquoteConstraintList_t result = (TAntiquoteConstraintList_t)Util.demand(childAntiquote);
		childAntiquote = result;
		return result;
	}
	public final TLCurly_t getChild__G_2() {
		TLCurly_t result = (TLCurly_t)Util.demand(childLCurly);
		childLCurly = result;
		return result;
	}
	public final NExpr getChild_e() {
		NExpr result = (NExpr)Util.demand(childE);
		childE = result;
		return result;
	}
	public final TRCurly_t getChild__G_0() {
		TRCurly_t result = (TRCurly_t)Util.demand(childRCurly);
		childRCurly = result;
		return result;
	}
	/**
	 * Forces the requested child through its typed getter; an unknown index yields null rather
	 * than an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i__G_3:
				return getChild__G_3();
			case i__G_2:
				return getChild__G_2();
			case i_e:
				return getChild_e();
			case i__G_0:
				return getChild__G_0();
			default:
				return null;
		}
	}
	/**
	 * Returns the stored object without forcing it, so callers may get either a thunk or an
	 * already-demanded value.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_3:
				return childAntiquote;
			case i__G_2:
				return childLCurly;
			case i_e:
				return childE;
			case i__G_0:
				return childRCurly;
			default:
				return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
			}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	
	public Lazy getSynthesized(final int index) {
		// The index is a synthesized-attribute number; slots with no definition here hold null.
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy: the three tokens are reused as stored, the Expr is taken
		// undecorated from the context, and the location comes from this node's annotation.
		return new PantiquoteConstraintList(childAntiquote, childLCurly, context.childUndecoratedLazy(i_e), childRCurly, (Object)anno_silver_core_location);
	}
	@Override
	public boolean hasForward() {
		// Always true, so any attribute this production does not define is answered by the forward
		// built in evalForward.
		return true;
	}
	public Node evalForward(final DecoratedNode context) {
		// The forward is an empty constraint list; its location is a thunk, so looking up the term
		// that was decorated and reading its location is deferred until the location is demanded.
		return new PnilConstraint(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), (DecoratedNode)context))).getAnno_silver_core_location();
			}
		})
	);
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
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
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:silverconstruction:antiquoteConstraintList";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList");
	}

	/**
	 * Fills the shared unparse slot; decorations that demand unparse before this runs find a null
	 * entry.
	 */
	static void initProductionAttributeDefinitions() {
		{
			// production attribute unparse
			synthesizedAttributes[silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_ConstraintList] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Nested StringCatter: the prefix joined with (child unparse + "}"); if the
					// Expr unparses to "x", the result is "$ConstraintList{x}".
					final Object _dv_lhs_17 = new StringCatter(new StringCatter("$ConstraintList{"),new StringCatter((StringCatter)context.childDecorated(i_e).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr),new StringCatter("}")));
					return _dv_lhs_17;
				}
			};
		}
	}
 

	public static final RTTIManager.Prodleton<PantiquoteConstraintList> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteConstraintList> {
		/**
		 * Rebuilds the node from an AST: checks the result type, the child count and the
		 * annotation names, then reifies each child and the location with its expected type.
		 */
		public PantiquoteConstraintList reify(
			final NAST origAST,
			final ConsCell rules,
			final TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames,
			final NAST[] annotationASTs
		) {
			// Holds only when assertions are enabled; otherwise mismatched lengths surface later.
			assert(annotationNames.length == annotationASTs.length);
			
			TypeRep c_lessthan_INPLACE_top_INPLACE_type_equals_INPLACE_silver_COLON_compiler_COLON_definition_COLON_type_COLON_syntax_COLON_ConstraintList_greaterthan_ = new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList");
			// A result type that does not unify with ConstraintList throws a SilverError naming
			// both types.
			if(!TypeRep.unify(resultType, c_lessthan_INPLACE_top_INPLACE_type_equals_INPLACE_silver_COLON_compiler_COLON_definition_COLON_type_COLON_syntax_COLON_ConstraintList_greaterthan_)) {
				throw new SilverError("reify is constructing " + resultType.toString() 
					+ ", but found " + c_lessthan_INPLACE_top_INPLACE_type_equals_INPLACE_silver_COLON_compiler_COLON_definition_COLON_type_COLON_syntax_COLON_ConstraintList_greaterthan_.toString() + " production silver:compiler:extension:silverconstruction:antiquoteConstraintList AST."
				);
			}
			// check # of children
			if(childASTs.length != 4) {
				// Exactly four child ASTs are required; for example 3 fails here before any child
				// is reified.
				throw new SilverError(
					"Production silver:compiler:extension:silverconstruction:antiquoteConstraintList expected 4 child(ren), but got " + childASTs.length + "."
				);
			}
			// check names of annotations
			String[] expectedAnnotationNames = {
				"silver:core:location"
			};
			// Arrays.equals compares length and order, so a missing, extra or differently named
			// annotation fails.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError(
					"Production silver:compiler:extension:silverconstruction:antiquoteConstraintList expected "
					+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got "
					+ Util.namesToString(annotationNames, "none") + "."
				);
			}
			// reify each child
			int counter = 0;

				// Each failed child reify is wrapped with the child's name, the total 4 and the
				// current counter, so counter must advance after every child to report the right
				// position.
				Object c_antiquote = null;
				try {
					c_antiquote = Reflection.reify(
						rules, 
						new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteConstraintList_t"), 
						childASTs[counter]
					);
				} catch(SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteConstraintList", "_G_3", 4, counter, e);
				}
				counter++;
				Object c_lCurly = null;
				try {
					c_lCurly = Reflection.reify(
						rules, 
						new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), 
						childASTs[counter]
					);
				} catch(SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteConstraintList", "_G_2", 4, counter, e);
				}
				counter++;
				Object c_e = null;
				try {
					c_e = Reflection.reify(
						rules, 
						new BaseTypeRep("silver:compiler:definition:core:Expr"), 
						childASTs[counter]
					);
				} catch(SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteConstraintList", "e", 4, counter, e);
				}
				counter++;
				Object c_rCurly = null;
				try {
					c_rCurly = Reflection.reify(
						rules, 
						new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), 
						childASTs[counter]
					);
				} catch(SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteConstraintList", "_G_0", 4, counter, e);
				}
				counter++;
			// annotation idents
			counter = 0;
			
			Object a_location = null;
			try {
				a_location = Reflection.reify(
					rules,
					new BaseTypeRep("silver:core:Location"), 
					annotationASTs[counter]
				);
			} catch(SilverException e) {
				// A failure here is wrapped with the annotation's full name instead of a child
				// index.
				throw new AnnotationReifyTraceException("silver:compiler:extension:silverconstruction:antiquoteConstraintList", "silver:core:location", e);
			}
			
			
			return new PantiquoteConstraintList(c_antiquote, c_lCurly, c_e, c_rCurly, a_location);
		}
		/**
		 * Builds without any type or name checks; children needs at least four entries and annos
		 * at least one, else indexing throws.
		 */
		public PantiquoteConstraintList constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			Object c_antiquote = children[counter];
			counter++;
			Object c_lCurly = children[counter];
			counter++;
			Object c_e = children[counter];
			counter++;
			Object c_rCurly = children[counter];
			counter++;
			// annotation idents
			counter = 0;
			
			Object a_location = annos[counter];
			counter++;
			
			
			return new PantiquoteConstraintList(c_antiquote, c_lCurly, c_e, c_rCurly, a_location);
		}
		public String getName() {
			return "silver:compiler:extension:silverconstruction:antiquoteConstraintList";
		}
		/**
		 * The production reports the shared ConstraintList nonterminal descriptor.
		 */
		public RTTIManager.Nonterminalton<NConstraintList> getNonterminalton() {
			return NConstraintList.nonterminalton;
		}
		public String getTypeUnparse() {
			// The production's signature as text; its three terminal children correspond to the
			// _G_3, _G_2 and _G_0 slots.
			return "top::ConstraintList ::= '$ConstraintList' '{' e::Expr '}' ";
		}
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	@Override
	public RTTIManager.Prodleton<PantiquoteConstraintList> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NConstraintList> factory = new Factory();
	public static final class Factory extends NodeFactory<NConstraintList> {
		public final NConstraintList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Same positional layout as constructDirect: children[0..3] in child order and
			// annotations[0] as the location.
			return new PantiquoteConstraintList(children[0], children[1], children[2], children[3], annotations[0]);
		}
		public final AppTypeRep getType() {
			// A curried type: a function of four children with one named annotation, applied in
			// turn to each child type, the Location annotation type and finally the ConstraintList
			// result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("silver:compiler:extension:silverconstruction:AntiquoteConstraintList_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintList"));
		}
		public final String toString() {
			return "silver:compiler:extension:silverconstruction:antiquoteConstraintList";
		}
	}
}
