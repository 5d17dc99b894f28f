/*
 * Represents the literal false pattern as a Pattern tree node with one child, the false keyword
 * token, plus a location annotation. getChild demands the stored child once and caches it, while
 * attribute lookups index into static tables that every instance of this production shares.
 * initProductionAttributeDefinitions fills the synthesized table with constant answers, so it has
 * to run before getSynthesized can return a Lazy for those indices instead of null. The nested
 * Prodleton rebuilds the node from reflected AST values and the Factory builds it from plain
 * arrays; both end in the two-argument constructor.
 */
package silver.compiler.extension.patternmatching;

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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TFalse_kwd;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PfalsePattern extends NPattern {
  /**
   * Index of the only child, the keyword; getChild and getChildLazy switch on it, and any other
   * index yields null.
   */
  public static final int i__G_0 = 0;
	
	/**
	 * One entry per child; the null entry is handed out unchanged by Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = {null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_falsePattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so an entry written into one applies to every falsePattern node;
	 * local tables are sized by the Init count for this production, the forward table by
	 * NPattern's inherited-attribute count.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPattern.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1}, localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the child exactly as passed to the constructor until getChild__G_0 overwrites it with
	 * the demanded token.
	 */
	private Object falseKwd;
	/**
	 * All other constructors end here; isUniqueInvocation and location are passed on to NPattern.
	 */
	public PfalsePattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object falseKwd, final Object location) {
		super(isUniqueInvocation, location);
		this.falseKwd = falseKwd;
	}
	public PfalsePattern(final NOriginInfo origin, final Object falseKwd, final Object location) {
		this(origin, false, falseKwd, location);
	}
	public PfalsePattern(boolean isUniqueInvocation, Object falseKwd, Object location) {
		this(null, isUniqueInvocation, falseKwd, location);
	}
	/**
	 * Shortest form: origin becomes null and isUniqueInvocation false.
	 */
	public PfalsePattern(Object falseKwd, Object location) {
		this(null, falseKwd, location);
	}
	public final TFalse_kwd getChild__G_0() {
		// The demanded value is written back into the field, so later calls, and getChildLazy, see
		// the token itself rather than demanding again; a value that is not a TFalse_kwd fails the
		// cast with ClassCastException.
		TFalse_kwd result = (TFalse_kwd) Util.demand(falseKwd);
		falseKwd = result;
		return result;
	}
	
	public Object getChild(final int index) {
		switch(index) {
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_0: return falseKwd;
			default: return null;
		}
	}
	/**
	 * Only the default branch exists, so every index, including 0, gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * An index whose entry initProductionAttributeDefinitions never set gives null; an index at or
	 * beyond num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy [] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy [] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * The node itself is returned as its undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reachable only by a caller that ignores hasForward, which returns false here.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:patternmatching:falsePattern erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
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
	public String getName() { return "silver:compiler:extension:patternmatching:falsePattern"; }
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}
	
	/**
	 * Every definition ignores its context and returns a constant: unparse and sort key are both
	 * the string "false", pattern variables and sub-patterns are empty lists, and the pattern is
	 * marked primitive and boolean but not a list pattern.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return
					new StringCatter("false");
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return
					ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return
					ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return
					new StringCatter("false");
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return
					true;
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return
					true;
			}
		};
		synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return
					false;
			}
		};
	}
	
	/**
	 * Shared reflection descriptor, also returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PfalsePattern> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PfalsePattern> {
		public Prodleton() {}
		// Construct an instance of this node using the standard reify-compatible constructor.
		public PfalsePattern reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length==annotationASTs.length;
			int locationIndex=0;
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			// A requested type that does not unify with Pattern is rejected before the AST is
			// inspected further.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:falsePattern AST.");
			
			// For example, a childASTs array of length 2 produces "expected 1 child(ren), but got
			// 2."
			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:extension:patternmatching:falsePattern expected 1 child(ren), but got "+ childASTs.length + ".");
			
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals needs the same names in the same order, so an empty array, a different
			// name or an extra annotation is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:falsePattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object falseKwd=null;
			Object location;
			// A child failure is rethrown with the production name, child name _G_0, child count 1
			// and index 0, so a nested reify error shows which child it came from.
			try {
				falseKwd = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:False_kwd"), childASTs[0]);
				location = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:falsePattern", "_G_0", 1, 0, e);
			}
			try {
				// annotationASTs[0] is read without its own length check; the name check above
				// plus the assert are what tie its length to one.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:patternmatching:falsePattern", "silver:core:location", e);
			}
			return new PfalsePattern(falseKwd, location);
		}

		// Construct an instance of this node providing values directly.
		public PfalsePattern constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations come from separate arrays, so counter restarts at 0 for
			// annos; the node gets children[0] as the keyword and annos[0] as the location.
			int counter = 0;
			Object falseKwd = children[counter];
			counter++;
			counter = 0;
			Object location = annos[counter];
			counter++;
			return new PfalsePattern(falseKwd, location);
		}

		public String getName() {
			return "silver:compiler:extension:patternmatching:falsePattern";
		}
		public common.RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
			return NPattern.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::Pattern ::= 'false' ";
		}
		public int getChildCount() {
		  return 1;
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
		
		public Lazy [][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PfalsePattern> getProdleton() { return prodleton; }

	public static final NodeFactory<NPattern> factory = new Factory();
	public static final class Factory extends NodeFactory<NPattern> {
		public Factory() {}
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the keyword from children[0] and the location from annotations[0]; either
			// array being empty throws ArrayIndexOutOfBoundsException.
			return new PfalsePattern(children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// The type is built from the inside out: the function constructor, marked with the
			// location annotation name, is applied to the False_kwd child type, then to Location,
			// then to the Pattern result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("silver:compiler:definition:core:False_kwd")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}
		public final String toString() { return "silver:compiler:extension:patternmatching:falsePattern"; }
	}
}
