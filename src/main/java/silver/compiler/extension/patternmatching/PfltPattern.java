/*
 * Represents a floating-point literal pattern as a Pattern tree node whose single child is a
 * Float_t token, plus a location annotation. Both the unparse text and the sort key are taken from
 * that token's lexeme, so two float patterns compare by their source text, not their numeric
 * value. Attribute definitions live in static tables filled once by
 * initProductionAttributeDefinitions and shared by every instance. The Prodleton reconstructs
 * nodes from reflected ASTs with type, child-count and annotation checks, while the Factory
 * creates them straight from argument arrays.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TFloat_t;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PfltPattern extends NPattern {
  /**
   * Index of the token child; getChild and getChildLazy return null for every other index.
   */
  public static final int i_num = 0;
	
	public static final String[] childTypes = {null};
	/**
	 * Local attribute tables are sized by this production's count from Init and are shared across
	 * all instances.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_fltPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPattern.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1}, localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Starts as whatever the constructor received and is replaced by the demanded TFloat_t the
	 * first time getChild_num runs.
	 */
	private Object num;
	public PfltPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object num, final Object location) {
		super(isUniqueInvocation, location);
		this.num = num;
	}
	public PfltPattern(final NOriginInfo origin, final Object num, final Object location) {
		this(origin, false, num, location);
	}
	/**
	 * Fills origin with null; the two-argument form below also fixes isUniqueInvocation to false.
	 */
	public PfltPattern(boolean isUniqueInvocation, Object num, Object location) {
		this(null, isUniqueInvocation, num, location);
	}
	public PfltPattern(Object num, Object location) {
		this(null, num, location);
	}
	public final TFloat_t getChild_num() {
		// Caching the demanded token back into num means the demand happens once per node; a child
		// of another type fails here with ClassCastException.
		TFloat_t result = (TFloat_t) Util.demand(num);
		num = result;
		return result;
	}
	
	public Object getChild(final int index) {
		switch(index) {
			case i_num: return getChild_num();
			default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_num: return num;
			default: return null;
		}
	}
	/**
	 * Only the default branch exists, so no child index has a declaration-site Lazy.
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
	 * Gives null for any index not assigned in initProductionAttributeDefinitions.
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
	
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so this only runs when that answer is ignored.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:patternmatching:fltPattern erroneously claimed to forward");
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
	public String getName() { return "silver:compiler:extension:patternmatching:fltPattern"; }
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}
	
	/**
	 * Unparse and sort key both read the lexeme of child 0 through context.childAsIs, so a pattern
	 * written 1.50 unparses and sorts as "1.50", distinct from "1.5"; variables and sub-patterns
	 * are empty, and the flags say primitive, not boolean, not list.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return
					((TFloat_t)context.childAsIs(0)).lexeme;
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
					((TFloat_t)context.childAsIs(0)).lexeme;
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
					false;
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
	 * Single reflection descriptor for this production, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PfltPattern> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PfltPattern> {
		public Prodleton() {}
		// Construct an instance of this node using the standard reify-compatible constructor.
		public PfltPattern reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length==annotationASTs.length;
			int locationIndex=0;
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			// The requested result type must unify with Pattern, otherwise the error names both
			// types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:fltPattern AST.");
			
			// Exactly one child AST is required; for example a length of 0 reports "expected 1
			// child(ren), but got 0."
			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:extension:patternmatching:fltPattern expected 1 child(ren), but got "+ childASTs.length + ".");
			
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Only the exact list containing silver:core:location passes; order and count both
			// matter.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:fltPattern expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object num=null;
			Object location;
			// The child is reified as Float_t; any SilverException is wrapped with child name num
			// at index 0 of 1.
			try {
				num = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Float_t"), childASTs[0]);
				location = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:patternmatching:fltPattern", "num", 1, 0, e);
			}
			try {
				// Location is reified separately so its failure is reported as an annotation error
				// rather than a child error.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:patternmatching:fltPattern", "silver:core:location", e);
			}
			return new PfltPattern(num, location);
		}

		// Construct an instance of this node providing values directly.
		public PfltPattern constructDirect(final Object[] children, final Object[] annos) {
			// counter is reset before the annotations because each array starts at index 0: num
			// comes from children[0], location from annos[0].
			int counter = 0;
			Object num = children[counter];
			counter++;
			counter = 0;
			Object location = annos[counter];
			counter++;
			return new PfltPattern(num, location);
		}

		public String getName() {
			return "silver:compiler:extension:patternmatching:fltPattern";
		}
		public common.RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
			return NPattern.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::Pattern ::= num::Float_t ";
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
	public RTTIManager.Prodleton<PfltPattern> getProdleton() { return prodleton; }

	public static final NodeFactory<NPattern> factory = new Factory();
	public static final class Factory extends NodeFactory<NPattern> {
		public Factory() {}
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] becomes the token and annotations[0] the location, with no type checks
			// at this point.
			return new PfltPattern(children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Nested applications describe the production's signature: the function constructor,
			// marked with the location annotation name, takes Float_t, then Location, and yields
			// Pattern.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("silver:compiler:definition:core:Float_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}
		public final String toString() { return "silver:compiler:extension:patternmatching:fltPattern"; }
	}
}
