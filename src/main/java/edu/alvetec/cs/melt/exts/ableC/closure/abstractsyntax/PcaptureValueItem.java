/*
 * Defines a ValueItem production with one ValueItem child, captured, that describes its child's
 * value with a const-qualified type. Its pretty-print puts the word captured before the child's,
 * and its type adds a const qualifier to the child's type after the child's
 * defaultFunctionArrayLvalueConversion. Its source location and isItemValue are copied from the
 * child. All per-production tables are static and shared by every instance,
 * initProductionAttributeDefinitions fills the synthesized equations, and the production never
 * forwards. Prodleton rebuilds instances from ASTs after shape checks, and Factory builds them
 * from a child array.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.NValueItem;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PcaptureValueItem extends NValueItem {
	
	// Children
	public static final int i_captured = 0;
	/**
	 * Forces the stored child, which may still be a thunk, and writes the result back so later
	 * calls skip the demand. A value that is not an NValueItem fails with ClassCastException.
	 */
	public final NValueItem getChild_captured() {
		final NValueItem result = (NValueItem) Util.demand(child_captured);
		child_captured = result;
		return result;
	}

	
	/**
	 * Every other constructor ends here: isUnique goes to Node and the child is kept as given,
	 * unevaluated.
	 */
	public PcaptureValueItem(final NOriginInfo origin_, boolean isUnique, final Object c_captured) {
		super(isUnique);
		child_captured = c_captured;
	}
	/**
	 * The shorter overloads default isUnique to false and the origin to null.
	 */
	public PcaptureValueItem(final NOriginInfo origin_, final Object c_captured) {
		this(origin_, false, c_captured);
	}
	public PcaptureValueItem(boolean isUnique, final Object c_captured) {
		this(null, isUnique, c_captured);
	}
	public PcaptureValueItem(final Object c_captured) {
		this(null, c_captured);
	}
	
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_captureValueItem;
	public final static String[] occurs_local = new String[PcaptureValueItem.num_local_attrs];
	/**
	 * Holds one entry per child, in child order, naming the type that child must have.
	 */
	public final static String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem"};


	
	

	//Children
	private Object child_captured;

	/**
	 * Indexed by the ValueItem synthesized attribute numbers from the env Init. Entries stay null
	 * until initProductionAttributeDefinitions stores an equation.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[NValueItem.num_syn_attrs];
	/**
	 * Holds one row per child. Row 0 holds the inherited attribute equations for captured, sized
	 * to the full count of ValueItem inherited attributes.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[NValueItem.num_inh_attrs];
	}
	public final static Lazy[] localAttributes = new Lazy[PcaptureValueItem.num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[PcaptureValueItem.num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[PcaptureValueItem.num_local_attrs][];
	public final static boolean[] localIsForward = new boolean[PcaptureValueItem.num_local_attrs];

	public final static Lazy[] forwardInheritedAttributes = new Lazy[NValueItem.num_inh_attrs]; 
	
	public final static int[] childInhContextTypeVars = {-1};
	public final static int[] localInhContextTypeVars = new int[PcaptureValueItem.num_local_attrs];

	/**
	 * No child has a decoration site, so every index, including 0, yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	/**
	 * Index 0 forces the child through getChild_captured, and any other index returns null instead
	 * of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_captured();
			default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it, so the result may be a thunk or an already
	 * demanded value.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_captured;
			default: return null;
		}
	}

	//Children
	public int getNumberOfChildren() {
		return 1;
	}
	
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	
	/**
	 * Rebuilds the production around the child's undecorated form, taken lazily from the decorated
	 * context.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PcaptureValueItem(context.childUndecoratedLazy(i_captured));
	}
	/**
	 * Returning false tells the runtime never to call evalForward, which therefore only throws.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:captureValueItem erroneously claimed to forward");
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
		return PcaptureValueItem.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int attr) {
		return PcaptureValueItem.occurs_local[attr];
	}
	
	public String getName() {
		return Prodleton.name;
	}
	

	/**
	 * A new BaseTypeRep is built on each call.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem");
	}

	static void initProductionAttributeDefinitions() {
		// pp is the text captured followed by the child's pp passed through the Show instance for
		// Document. The child part sits in a Thunk, so that work is deferred until the second part
		// of the Pcat is forced.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("captured ")), new common.Thunk(new common.Thunk.Evaluable() {
			public final Object eval() {
				return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(PcaptureValueItem.i_captured, edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem)}, null); }
		}));
	}
		};
		// typerep builds a one-element qualifier list holding a const qualifier and applies it
		// through addQualifiers to the child's typerep. That typerep is decorated here with this
		// node's context and no inherited attributes before its
		// defaultFunctionArrayLvalueConversion is read. That part is a Thunk, so it runs only when
		// forced.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PaddQualifiers.invoke(new OriginContext(context.getNode(), null), new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconstQualifier(false, edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.global_builtin), common.ConsCell.nil), new common.Thunk(new common.Thunk.Evaluable() {
			public final Object eval() {
				return ((common.Decorable) context.childDecorated(PcaptureValueItem.i_captured).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type); }
		}));
	}
		};
		// sourceLocation is passed through unchanged from the child, so this item reports the
		// child's location.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PcaptureValueItem.i_captured).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
	}
		};
		// isItemValue is likewise taken unchanged from the child.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childDecorated(PcaptureValueItem.i_captured).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
	}
		};
	}


	
	// Serialization
	public final static class Prodleton extends RTTIManager.Prodleton<PcaptureValueItem> {
		/**
		 * Rebuilds the production from an AST after three checks, then reifies the one child as a
		 * ValueItem. The requested type must unify with ValueItem, exactly one child AST must be
		 * given, and the annotation list must be empty. For example, two child ASTs fail with the
		 * message expected 1 child(ren), but got 2.
		 */
		public PcaptureValueItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			
			// Check given resultType matches.
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem");
			if  (!common.TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:captureValueItem AST.");

			// Check appropriate number of child ASTs
			if  (childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:captureValueItem expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			
			// Check appropriate number of anno ASTs
			final String[] expectedAnnotationNames = new String[0];
			if  (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:captureValueItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			// Reify children
			Object c_captured = null;
			// A child failure is rethrown as ChildReifyTraceException naming the child captured at
			// position 0 of 1, with the original exception attached.
			try {
				c_captured = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem"), childASTs[0]);
			} catch (SilverException ex) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:captureValueItem", "captured", 1, 0, ex);
			}

			return new PcaptureValueItem(c_captured);
		}
		
		/**
		 * Takes children[0] as the captured child and ignores annotations. An empty children array
		 * fails with ArrayIndexOutOfBoundsException.
		 */
		public PcaptureValueItem constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			final Object c_captured = children[counter];
			counter++;
			
			counter = 0;

			return new PcaptureValueItem(c_captured);
		}
		
		public String getName() {
			return Prodleton.name;
		}
		public RTTIManager.Nonterminalton<NValueItem> getNonterminalton() {
			return NValueItem.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::ValueItem ::= captured::ValueItem ";
		}
		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PcaptureValueItem.occurs_inh;
		}
		
		public String[] getChildTypes() { return PcaptureValueItem.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PcaptureValueItem.childInheritedAttributes; }
		
		public final static String name = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:captureValueItem";
	}
	
	/**
	 * The shared instance that getProdleton returns for every node of this production.
	 */
	public final static RTTIManager.Prodleton<PcaptureValueItem> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PcaptureValueItem> getProdleton() {
		return prodleton;
	}

	/**
	 * The shared factory builds the production from children[0], ignoring the origin context and
	 * the annotations.
	 */
	public static final NodeFactory<NValueItem> factory = new Factory();
	public static final class Factory extends NodeFactory<NValueItem> {
		public final NValueItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PcaptureValueItem(children[0]);
		}
		public final AppTypeRep getType() {
			// Describes a one-argument function type from ValueItem to ValueItem.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem"));
		}
		@Override public final String toString() {
			return Prodleton.name;
		}
	}

}
