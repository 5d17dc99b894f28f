/*
 * Defines a statement tree node with one lazily supplied pattern child. Its only own attribute
 * equation is the pretty-print, which wraps the child's unparse in "$Stmt{" and "}". Every other
 * attribute comes from forwarding to a warning statement with an empty list. Equations live in
 * static tables shared by all instances and are filled by initProductionAttributeDefinitions;
 * until that runs, the pretty-print slot is null. Nodes are built through the constructors, from a
 * generic AST through Prodleton.reify, or from an argument array through Factory.invoke and
 * Prodleton.constructDirect.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwarnStmt;

import java.util.Arrays;

import silver.compiler.extension.patternmatching.NPattern;
import silver.core.NOriginInfo;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PantiquotePatternStmt extends NStmt {
	/**
	 * Index of the pattern child. It is the key used by getChild, getChildLazy and the
	 * childInheritedAttributes table.
	 */
	public static final int i_p = 0;
	/**
	 * Sizes every per-local table below, so they all share one index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquotePatternStmt;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final String[] childTypes = {"silver:compiler:extension:patternmatching:Pattern"};
	
/**
 * One equation slot per Stmt synthesized attribute, shared by all instances; only the pretty-print
 * slot is assigned, and any slot left unset stays null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NStmt.num_syn_attrs];

public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
static {
	// Gives the single child row one slot per Pattern inherited attribute; no equations are stored
	// in it here.
	PantiquotePatternStmt.childInheritedAttributes[i_p] = new Lazy[NPattern.num_inh_attrs];
}


public static final Lazy[] localAttributes = new Lazy[PantiquotePatternStmt.num_local_attrs];

public static final Lazy[] localDecSites = new Lazy[PantiquotePatternStmt.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PantiquotePatternStmt.num_local_attrs][];
	/**
	 * Inherited equations handed to the forward node, sized by the Stmt inherited count; no
	 * entries are set in this class.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PantiquotePatternStmt.num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[PantiquotePatternStmt.num_local_attrs];

	/**
	 * Every other constructor delegates here with a false flag, a null origin, or both. Only the
	 * flag reaches the superclass, and the child is stored without being evaluated.
	 */
	public PantiquotePatternStmt(NOriginInfo origin, boolean isUniqueInvocation, Object c_p) {
		super(isUniqueInvocation);
		this.child_p = c_p;
	}
	public PantiquotePatternStmt(NOriginInfo origin, Object c_p) {
		this(origin, false, c_p);
	}
	public PantiquotePatternStmt(boolean isUniqueInvocation, Object c_p) {
		this(null, isUniqueInvocation, c_p);
	}
	public PantiquotePatternStmt(Object c_p) {
		this(null, c_p);
	}

	private Object child_p;
	/**
	 * Forces the child with Util.demand and writes the forced value back into the field, so later
	 * calls return the same NPattern without evaluating it again. A demanded value that is not a
	 * pattern fails at the cast.
	 */
	public final NPattern getChild_p() {
		NPattern result = (NPattern)Util.demand(this.child_p);
		this.child_p = result;
		return result;
	}

	@Override public Object getChild(int index) {
		switch (index) {
		case i_p: return this.getChild_p();
		default: return null;
		}
	}

	/**
	 * Returns the field as it stands: still unevaluated before the first getChild_p call, or the
	 * forced node after it.
	 */
	@Override public Object getChildLazy(int index) {
		switch (index) {
		case i_p: return this.child_p;
		default: return null;
		}
	}

	/**
	 * No case is listed, so every index, including the pattern child's, yields null.
	 */
	@Override
	public Lazy getChildDecSite(int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(int index) {
		return PantiquotePatternStmt.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return PantiquotePatternStmt.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return PantiquotePatternStmt.childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new PantiquotePatternStmt(context.childUndecoratedLazy(i_p));
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	@Override
	public Node evalForward(DecoratedNode context) {
		return new PwarnStmt(false, ConsCell.nil);
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PantiquotePatternStmt.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return PantiquotePatternStmt.localIsForward[key];
	}

	@Override
	public Lazy getLocal(int key) {
		return PantiquotePatternStmt.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return PantiquotePatternStmt.occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternStmt";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
	}

	/**
	 * Installs the pretty-print equation. For a pattern whose unparse is "x", the document
	 * concatenates "$Stmt{", the text "x" and "}", and renders as "$Stmt{x}".
	 */
	static void initProductionAttributeDefinitions() {
		PantiquotePatternStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The thunk delays decorating the child and reading its unparse until the middle
				// of the document is demanded.
				return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("$Stmt{")), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Wraps the child's unparse string as text and passes it through the pp
						// member of the Show instance for Document, using an origin context built
						// from this node.
						return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new Ptext(false, context.childDecoratedSynthesizedLazy(i_p, silver.compiler.extension.patternmatching.Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern))}, null);
					}
				})), new Ptext(false, new StringCatter("}")));
			}
		};
	}

	public static final RTTIManager.Prodleton<PantiquotePatternStmt> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PantiquotePatternStmt> {
		@Override
		public final PantiquotePatternStmt reify(final silver.core.NAST origAST, final ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; the later checks throw regardless.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternStmt AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternStmt expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
			};
			// The expected list is empty, so any annotation name at all is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_p = null;
			try {
				// Rebuilds the child as a Pattern from its AST. A failure is rethrown with the
				// production name, the child name "p", the child count 1 and the index 0, so
				// traces point at this child.
				c_p = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternStmt", "p", 1, 0, e);
			}
			return new PantiquotePatternStmt(c_p);
		}
		
		@Override
		public final PantiquotePatternStmt constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_p = children[counter];
			counter++;
			counter = 0;
			return new PantiquotePatternStmt(c_p);
		}
		
		@Override
		public final String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternStmt";
		}
		
		@Override
		public final RTTIManager.Nonterminalton<NStmt> getNonterminalton() {
			return NStmt.nonterminalton;
		}
		
		@Override
		public final String getTypeUnparse() {
			return "top::ableC:Stmt ::= p::Pattern ";
		}
		
		@Override
		public final int getChildCount() {
			return 1;
		}
		
		@Override
		public final int getAnnoCount() {
			return 0;
		}
		
		@Override
		public final String[] getOccursInh() {
			return PantiquotePatternStmt.occurs_inh;
		}
		
		@Override
		public final String[] getChildTypes() {
			return PantiquotePatternStmt.childTypes;
		}
		
		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return PantiquotePatternStmt.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PantiquotePatternStmt> getProdleton() {
		return prodleton;
	}

	 public static final NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt> factory = new Factory();

public static final class Factory extends NodeFactory<NStmt> {

 @Override
public final NStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return new PantiquotePatternStmt(children[0]);
 }

 @Override
public final AppTypeRep getType() {
  // Curried type of this production: a one-argument function with no named parameters, applied to
  // Pattern and yielding Stmt.
  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
 } 

 @Override
public final String toString() {
  return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquotePatternStmt";
 }

}
}
